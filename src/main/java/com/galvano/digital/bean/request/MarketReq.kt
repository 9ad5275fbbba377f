package com.galvano.digital.bean.request

/**
 * Paged market listing; empty string defaults mean the filter or sort field is sent blank, so
 * callers set only what they use.
 */
data class MarketReq(
    /**
     * 分页参数 pagesize int 每页条数
     */
    val pagesize: Int = 10,
    /**
     * 当前页 第一页传1
     */
    var page: Int = 1,
    /**
     *   系列ID coll_id String 筛选的系列ID
     */
    val coll_id: String = "",
    /**
     * 价格排序 price_sort String
     */
    val price_sort: String = "",
    /**
     * 时间排序 time_sort String
     */
    val time_sort: String = "",
    /**
     * 查询关键字 search String
     */
    val search: String = "",
)
