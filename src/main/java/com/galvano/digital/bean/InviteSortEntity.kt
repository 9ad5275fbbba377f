/*
 * Pairs a nickname with an invite count, both strings defaulting to empty.
 */
package com.galvano.digital.bean

data class InviteSortEntity(
    val nick_name: String = "",
    val invite_person_num: String = ""
)
