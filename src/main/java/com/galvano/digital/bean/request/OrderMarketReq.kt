package com.galvano.digital.bean.request

/**
 * Identifies one market listing; market_pub_id defaults to an empty string.
 */
data class OrderMarketReq(
    /**
     *   市场发布ID market_pub_id String
     */
    val market_pub_id:String = ""
)
