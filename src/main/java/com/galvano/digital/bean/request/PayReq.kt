package com.galvano.digital.bean.request

/**
 * Payment confirmation; pay_type defaults to "android", so callers usually pass only pwd.
 */
data class PayReq(
    /**
     * 支付密码 pwd String
     */
    val pwd: String = "",
    /**
     * 支付类型 pay_type String 默认 android
     */
    val pay_type:String = "android",
)
