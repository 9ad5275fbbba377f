package com.galvano.digital.bean.request

/**
 * Sale price is an Int and defaults to 100 when no price is given.
 */
data class SalePriceReq(
    /**
     * 价格 price int
     */
    val price: Int = 100,
)
