/*
 * Paging fields: pagesize defaults to 10 and is read-only, while page starts at 1 and, like uid,
 * can change.
 */
package com.galvano.digital.bean.request

data class DigitalUserReq(
    val pagesize: Int = 10,
    var page: Int = 1,
    var uid: String = ""
)
