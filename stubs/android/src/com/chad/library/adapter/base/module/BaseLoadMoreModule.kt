// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by the registries): the load-more row
// shown after the last item of an adapter that implements LoadMoreModule. When that row is bound
// (the user scrolled to the end) it asks the OnLoadMoreListener for the next page; the caller then
// reports loadMoreComplete (more pages follow), loadMoreEnd (no more) or loadMoreFail (tap retries).
package com.chad.library.adapter.base.module

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

open class BaseLoadMoreModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    private enum class Status { Complete, Loading, Fail, End }

    private var status = Status.Complete
    /** after loadMoreEnd(true) the row disappears instead of saying "no more". */
    private var endGone = false
    private var loadMoreListener: OnLoadMoreListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** false removes the load-more row; paging stops until it is true again. */
    var isEnableLoadMore = true
        set(value) {
            val had = hasLoadMoreView()
            field = value
            notifyRowChange(had)
        }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) = changeRow { loadMoreListener = listener }

    /** The page asked for has arrived and more may follow. */
    fun loadMoreComplete() = changeRow { status = Status.Complete }

    /** There is no further page: the row says so, or goes away when gone is true. */
    fun loadMoreEnd(gone: Boolean = false) = changeRow {
        status = Status.End
        endGone = gone
    }

    /** The page could not be loaded: the row offers a retry on tap. */
    fun loadMoreFail() = changeRow { status = Status.Fail }

    /** The row is part of the list: there is a listener, paging is on, data is shown, not hidden at the end. */
    internal fun hasLoadMoreView(): Boolean =
        loadMoreListener != null && isEnableLoadMore && baseQuickAdapter.data.isNotEmpty() &&
            !(status == Status.End && endGone)

    /** New data replaced the old: paging starts over. */
    internal fun reset() {
        status = Status.Complete
        endGone = false
    }

    internal fun createLoadMoreView(parent: ViewGroup): View {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt())
        val size = (18 * density).toInt()
        row.addView(ProgressBar(context), LinearLayout.LayoutParams(size, size))
        val text = TextView(context)
        text.setPadding((8 * density).toInt(), 0, 0, 0)
        row.addView(text, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        row.setOnClickListener {
            if (status == Status.Fail) {
                changeRow { status = Status.Loading }
                loadMoreListener?.onLoadMore()
            }
        }
        return row
    }

    /** Binding the row means the end of the list is in view: ask for the next page once. */
    internal fun bindLoadMoreView(holder: RecyclerView.ViewHolder) {
        // This asks only when the load-more row itself binds. The library asks from the bind of
        // any row within preLoadNumber (default 1) of the end, so it asks one row sooner.
        if (status == Status.Complete) {
            status = Status.Loading
            // not from inside the bind: the listener will change the adapter
            mainHandler.post { loadMoreListener?.onLoadMore() }
        }
        val row = holder.itemView as ViewGroup
        row.getChildAt(0).visibility = if (status == Status.Loading) View.VISIBLE else View.GONE
        (row.getChildAt(1) as TextView).text = when (status) {
            Status.Fail -> "加载失败，点击重试"
            Status.End -> "没有更多了"
            else -> "加载中…"
        }
    }

    /** Applies a state change and tells the adapter whether the row was added, removed or changed. */
    private inline fun changeRow(change: () -> Unit) {
        val had = hasLoadMoreView()
        change()
        notifyRowChange(had)
    }

    private fun notifyRowChange(had: Boolean) {
        val has = hasLoadMoreView()
        val position = baseQuickAdapter.data.size
        when {
            had && has -> baseQuickAdapter.notifyItemChanged(position)
            had -> baseQuickAdapter.notifyItemRemoved(position)
            has -> baseQuickAdapter.notifyItemInserted(position)
        }
    }
}
