/*
 * Holds a list of child material entries alongside two stock strings and two flags.
 */
package com.galvano.digital.bean

/**
 * Every field has a default (empty list, empty string or false), so no-argument construction
 * works.
 */
data class CompositeMaterialEntity(
        val data: List<CompositeMaterialChildEntity> = mutableListOf(),
        val is_chongzu: Boolean = false,
        val limit_stock: String = "",
        val is_error: Boolean = false,
        val residue_stock: String = ""
)
