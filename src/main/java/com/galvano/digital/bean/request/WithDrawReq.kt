/*
 * Holds a price, a card id and a password, all strings.
 */
package com.galvano.digital.bean.request

data class WithDrawReq(
    val price: String = "",
    val card_id: String = "",
    val pwd: String = ""
)
