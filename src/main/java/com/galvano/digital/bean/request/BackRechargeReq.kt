/*
 * Request data carrying only a price, kept as a String and empty by default.
 */
package com.galvano.digital.bean.request

data class BackRechargeReq(
    val price:String = ""
)
