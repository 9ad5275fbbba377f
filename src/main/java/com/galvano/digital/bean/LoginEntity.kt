/*
 * Holds a required access token plus a token type defaulting to empty.
 */
package com.galvano.digital.bean

data class LoginEntity(
    val access_token: String,
    val token_type: String = ""
)
