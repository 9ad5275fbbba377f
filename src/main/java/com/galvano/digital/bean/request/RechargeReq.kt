package com.galvano.digital.bean.request

/**
 * Recharge request; price is a String, and every field defaults to an empty string.
 */
data class RechargeReq(
    /**
     * 充值金额 price String
     */
    val price: String = "",
    /**
     * 充值卡 card_id String 充值银行卡ID
     */
    val card_id:String = "",
    /**
     * 支付密码 pwd String
     */
    val pwd:String = ""
)
