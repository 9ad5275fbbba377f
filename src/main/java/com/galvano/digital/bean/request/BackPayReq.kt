/*
 * Request data pairing a pwd string with a shop_order_id, both empty by default.
 */
package com.galvano.digital.bean.request

data class BackPayReq(
    val pwd:String = "",
    val shop_order_id:String = ""
)
