/*
 * Wraps one transfer password as a request body.
 */
package com.galvano.digital.bean.request

data class VerifyPasswordReq(
    val transfer_pwd: String
)
