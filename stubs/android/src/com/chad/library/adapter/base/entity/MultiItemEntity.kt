// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by the registries): a row that tells its view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
