/*
 * Paging request filtered by box_cate_id, with a mutable page starting at 1 and pagesize 10.
 */
package com.galvano.digital.bean.request

data class PelnoVelPageReq(
    val box_cate_id:String = "",
    val pagesize: Int = 10,
    var page: Int = 1
)
