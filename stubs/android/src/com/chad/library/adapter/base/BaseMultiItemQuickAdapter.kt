// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by the registries): a BaseQuickAdapter
// whose rows take their layout from the item's MultiItemEntity.itemType (registered with addItemType).
package com.chad.library.adapter.base

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> @JvmOverloads constructor(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    /** Rows of items with this itemType are inflated from this layout. */
    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutResId = layouts.get(viewType, 0)
        require(layoutResId != 0) { "No layout added for item type $viewType" }
        return createHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }
}
