// Stand-in for BaseRecyclerViewAdapterHelper v3 (not served by the registries): a RecyclerView
// adapter over a list of items, one row layout, bound by the subclass's convert(holder, item).
// Reports taps on rows and on registered child views, shows an empty view while the list is
// empty, and, when the subclass implements LoadMoreModule, a load-more row after the last item.
// Rows are created as BaseViewHolder (the only holder type the app uses).
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    /** The items shown, one row each, in order. */
    var data: MutableList<T> = data ?: ArrayList()
        private set

    private var recyclerView: RecyclerView? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private var emptyLayout: FrameLayout? = null
    private var loadMore: BaseLoadMoreModule? = null

    /** The context of the RecyclerView this adapter is attached to. */
    val context: Context
        get() = recyclerView?.context
            ?: throw IllegalStateException("${javaClass.simpleName} is not attached to a RecyclerView")

    /** The load-more row of an adapter that implements LoadMoreModule, made on first use. */
    val loadMoreModule: BaseLoadMoreModule
        get() {
            loadMore?.let { return it }
            check(this is LoadMoreModule) { "${javaClass.simpleName} does not implement LoadMoreModule" }
            return (this as LoadMoreModule).addLoadMoreModule(this).also { loadMore = it }
        }

    /** Binds one item to its row. */
    protected abstract fun convert(holder: VH, item: T)

    /** Partial rebind after notifyItemChanged(position, payload); does nothing unless overridden. */
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    /** Shows this list (kept as the data, not copied); null shows an empty list. */
    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: ArrayList()
        loadMore?.reset()
        notifyDataSetChanged()
    }

    @Deprecated("same as setNewInstance", ReplaceWith("setNewInstance(data)"))
    open fun setNewData(data: MutableList<T>?) = setNewInstance(data)

    /** Shows a copy of these items; null shows an empty list. */
    open fun setList(list: Collection<T>?) {
        // Replaces data with a new list, so a reference to the old data list stops following the
        // adapter. The library's setList clears and refills the same list instead.
        data = if (list == null) ArrayList() else ArrayList(list)
        loadMore?.reset()
        notifyDataSetChanged()
    }

    /** Appends items after the current ones (the next page). */
    open fun addData(newData: Collection<T>) {
        val start = data.size
        data.addAll(newData)
        if (start == 0) notifyDataSetChanged() else notifyItemRangeInserted(start, newData.size)
    }

    /** Child views (by id) whose taps go to the OnItemChildClickListener. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (id in viewIds) childClickViewIds.add(id)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** The view shown as the only row while the data is empty (replaces any earlier one). */
    fun setEmptyView(emptyView: View) {
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also {
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyLayout = it
        }
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.removeAllViews()
        layout.addView(emptyView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        notifyDataSetChanged()
    }

    fun removeEmptyView() {
        val wasShown = hasEmptyView()
        emptyLayout?.removeAllViews()
        if (wasShown) notifyDataSetChanged()
    }

    /** No footer can be added through this stand-in (the app adds none), so there is none to remove. */
    fun removeAllFooterView() {}

    private fun hasEmptyView(): Boolean = data.isEmpty() && (emptyLayout?.childCount ?: 0) > 0

    /** The view type of the item row at this data position. */
    protected open fun getDefItemViewType(position: Int): Int = 0

    /** Creates an item row for this view type. */
    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /**
     * This always makes a plain BaseViewHolder and casts it to VH, so an adapter whose VH is a
     * subclass gets a ClassCastException once the holder is used as that subclass. The library
     * builds the VH subclass itself.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun createHolder(view: View): VH = BaseViewHolder(view) as VH

    override fun getItemCount(): Int {
        if (hasEmptyView()) return 1
        return data.size + if (loadMore?.hasLoadMoreView() == true) 1 else 0
    }

    override fun getItemViewType(position: Int): Int = when {
        hasEmptyView() -> EMPTY_VIEW
        position < data.size -> getDefItemViewType(position)
        else -> LOAD_MORE_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        EMPTY_VIEW -> {
            val layout = emptyLayout!!
            (layout.parent as? ViewGroup)?.removeView(layout)
            createHolder(layout)
        }
        LOAD_MORE_VIEW -> createHolder(loadMoreModule.createLoadMoreView(parent))
        else -> onCreateDefViewHolder(parent, viewType).also { bindClickListeners(it) }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            EMPTY_VIEW -> Unit
            LOAD_MORE_VIEW -> loadMoreModule.bindLoadMoreView(holder)
            else -> convert(holder, data[position])
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || holder.itemViewType == EMPTY_VIEW || holder.itemViewType == LOAD_MORE_VIEW) {
            onBindViewHolder(holder, position)
        } else {
            convert(holder, data[position], payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // in a grid the empty view and the load-more row take a whole line
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            val itemSpans = manager.spanSizeLookup
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getItemViewType(position)
                    return if (type == EMPTY_VIEW || type == LOAD_MORE_VIEW) manager.spanCount
                    else itemSpans.getSpanSize(position)
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    private fun bindClickListeners(holder: VH) {
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, view, position)
        }
        for (id in childClickViewIds) {
            val child = holder.itemView.findViewById<View>(id) ?: continue
            child.isClickable = true
            child.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, view, position)
            }
        }
    }

    private companion object {
        private const val EMPTY_VIEW = Int.MIN_VALUE + 1
        private const val LOAD_MORE_VIEW = Int.MIN_VALUE + 2
    }
}
