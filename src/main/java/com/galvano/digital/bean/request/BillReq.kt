/*
 * Paging request whose source_type has no default, so every caller must supply it.
 */
package com.galvano.digital.bean.request

data class BillReq(
    val pagesize:Int = 10,
    var page:Int = 1,
    val source_type:String
)
