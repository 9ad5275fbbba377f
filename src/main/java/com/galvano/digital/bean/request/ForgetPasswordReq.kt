/*
 * All four fields (idcard, name, verify_code, pwd) must be supplied because none has a default.
 */
package com.galvano.digital.bean.request

data class ForgetPasswordReq(
    val idcard: String,
    val name: String,
    val verify_code: String,
    val pwd: String
)
