// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by the registries): asked for the next
// page when the load-more row at the end of the list comes into view (or is tapped after a failure).
package com.chad.library.adapter.base.listener

fun interface OnLoadMoreListener {
    fun onLoadMore()
}
