// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by the registries): an adapter that
// implements this interface gets a load-more row, built by addLoadMoreModule. Compiled without
// JVM default methods, so Java implementers call LoadMoreModule.DefaultImpls.addLoadMoreModule.
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModule {
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
