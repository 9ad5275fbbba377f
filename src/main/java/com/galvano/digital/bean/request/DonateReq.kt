/*
 * Groups the user_coll_id, toUser and pwd strings, each empty unless given.
 */
package com.galvano.digital.bean.request

data class DonateReq(
    val user_coll_id: String = "",
    val toUser: String = "",
    val pwd: String = ""
)
