/*
 * Carries an integer price, which defaults to 10, and a pwd string.
 */
package com.galvano.digital.bean.request

data class ChangePriceReq(
    val price: Int = 10,
    val pwd: String = ""
)
