/*
 * Request data with bank_card, name, phone and sub_bank_name strings, all empty by default.
 */
package com.galvano.digital.bean.request

data class BindBackReq(
    val bank_card:String = "",
    val name:String = "",
    val phone:String = "",
    val sub_bank_name:String = ""
)
