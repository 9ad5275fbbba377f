/*
 * Wraps a single phone_number string, empty by default.
 */
package com.galvano.digital.bean.request

data class CodeReq(
    val phone_number: String = ""
)
