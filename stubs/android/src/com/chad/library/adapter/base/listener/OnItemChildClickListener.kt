// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by the registries): tap on one of the
// child views registered with BaseQuickAdapter.addChildClickViewIds.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

fun interface OnItemChildClickListener {
    /** view is the tapped child (tell them apart by view.id); position is the row's data index. */
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
