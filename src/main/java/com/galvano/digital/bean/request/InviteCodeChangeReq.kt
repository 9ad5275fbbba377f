/*
 * Wraps one required invite_code string, which has no default value.
 */
package com.galvano.digital.bean.request

data class InviteCodeChangeReq(
    val invite_code: String
)
