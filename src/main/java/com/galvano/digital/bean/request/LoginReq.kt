/*
 * Holds phone, code, invite_code and box_id, with verify_type defaulting to "login".
 */
package com.galvano.digital.bean.request

data class LoginReq(
    val phone: String = "",
    var code: String = "",
    var invite_code: String = "",
    var box_id: String = "",
    val verify_type: String = "login"

)
