/*
 * Pairs a read-only coll_id with a uid that can be reassigned after construction.
 */
package com.galvano.digital.bean.request

data class DigitalDetailUserReq(
    val coll_id: String = "",
    var uid: String = ""
)
