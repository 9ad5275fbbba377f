/*
 * Plain data holder for a float assets amount and an error flag.
 */
package com.galvano.digital.bean

data class BalanceEntity(
    val assets:Float = 0f,
    val error:Boolean = false
)
