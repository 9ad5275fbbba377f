/*
 * Holds serve_ratio, a Float that defaults to 0.06 when no value is given.
 */
package com.galvano.digital.bean

data class SalePriceEntity(
    val serve_ratio:Float = 0.06f
)
