package com.galvano.digital.bean.request

/**
 * Paged items within a series; page and coll_id are var, so one object can be reused.
 */
data class SeriesDigitalPageReq(
    /**
     * 分页参数 pagesize int 每页条数
     */
    val pagesize: Int = 10,
    /**
     * 当前页 第一页传1
     */
    var page: Int = 1,
    /**
     * 系列ID coll_id String
     */
    var coll_id: String = ""
)
