package com.galvano.digital.bean.request

/**
 * Series filter for notices; coll_id defaults to an empty string when no series is chosen.
 */
data class NoticeReq(
    /**
     * 系列ID coll_id String
     */
    val coll_id: String = "",
)
