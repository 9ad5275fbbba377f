/*
 * Holds a read-only price defaulting to 10, while user_coll_id and pwd can be reassigned.
 */
package com.galvano.digital.bean.request

data class ConsignMarketReq(
    val price: Int = 10,
    var user_coll_id: String = "",
    var pwd: String=""
)
