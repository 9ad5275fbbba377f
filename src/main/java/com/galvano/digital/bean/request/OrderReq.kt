package com.galvano.digital.bean.request

/**
 * Paged order list; page is var for advancing, order_type has no default.
 */
data class OrderReq(
    /**
     * 分页参数 pagesize int 每页条数
     */
    val pagesize: Int = 10,
    /**
     * 当前页 第一页传1
     */
    var page: Int = 1,
    /**
     *   订单类型 order_type String
     */
    val order_type:String
)
