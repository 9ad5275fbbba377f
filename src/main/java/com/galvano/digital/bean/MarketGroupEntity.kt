/*
 * Pairs a name with a coll_id, both defaulting to empty strings.
 */
package com.galvano.digital.bean

data class MarketGroupEntity(
    val name: String = "",
    val coll_id: String = "",
)
