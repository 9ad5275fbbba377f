/*
 * Holds a phone and code; verify_type defaults to "notlogin".
 */
package com.galvano.digital.bean.request

data class VerifyCodeReq(
    val phone: String,
    val code: String,
    var invite_code: String = "",
    var box_id: String = "",
    val verify_type: String = "notlogin"
)
