/*
 * Request data: price as a String, plus pay_type, which defaults to "android".
 */
package com.galvano.digital.bean.request

data class ALiRechargeReq(
    val price:String = "",
    val pay_type:String = "android"
)
