/*
 * Paging request: pagesize defaults to 10, and page is a var starting at 1 that callers can
 * advance.
 */
package com.galvano.digital.bean.request

data class BasePageReq(
    val pagesize:Int = 10,
    var page:Int = 1
)
