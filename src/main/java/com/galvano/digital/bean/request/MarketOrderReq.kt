package com.galvano.digital.bean.request

/**
 * Paged order query; page is var so the same request can be advanced to the next page, state has
 * no default.
 */
data class MarketOrderReq(
    /**
     * 分页参数 pagesize int 每页条数
     */
    val pagesize: Int = 10,
    /**
     * 当前页 第一页传1
     */
    var page: Int = 1,
    /**
     *   订单状态 state String
     */
    val state:String
)
