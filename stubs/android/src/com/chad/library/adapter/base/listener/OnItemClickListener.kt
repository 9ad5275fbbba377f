// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by the registries): tap on a whole row.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemClickListener {
    /** position is the row's index in the adapter's data. */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
