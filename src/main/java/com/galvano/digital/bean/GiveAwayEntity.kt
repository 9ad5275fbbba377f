/*
 * Describes one donation record with price, payment, owner and display fields, each defaulted so
 * an instance needs no arguments.
 */
package com.galvano.digital.bean

data class GiveAwayEntity(
    val price: Float = 0f,
    val info_code: String = "",
    val coll_id: String = "",
    val id: String = "",
    val donate_source: String = "",
    val pay_seq: String = "",
    val state: String = "",
    val uid: String = "",
    val create_time: String = "",
    val name: String = "",
    val author: String = "",
    val cover_img: String = "",
    val is_donate: Int = 0,
    val trans_time: String = ""
)
