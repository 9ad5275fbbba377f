/*
 * Holds a market_buy_id and a pwd, both empty strings unless given.
 */
package com.galvano.digital.bean.request

data class BuyMarketReq(
    val market_buy_id: String = "",
    val pwd: String = ""
)
