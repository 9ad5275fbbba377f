/*
 * Plain data holder for three ints, a float discount and an error flag.
 */
package com.galvano.digital.bean

data class BeneficialEntity(
    val general_pree:Int = 0,
    val manghe_pree:Int = 0,
    val discount:Float = 0f,
    val zero_one:Int = 0,
    val error:Boolean = false
)
