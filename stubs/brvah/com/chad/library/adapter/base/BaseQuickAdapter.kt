// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): a single-layout RecyclerView adapter over a data list, with a header, an empty view, item and child click listeners and optional load-more/drag modules.
package com.chad.library.adapter.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@SuppressLint("NotifyDataSetChanged")
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private var loadMore: BaseLoadMoreModule? = null
    private var draggable: BaseDraggableModule? = null
    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    @LayoutRes
    private var emptyLayoutRes: Int = 0
    private var recyclerViewOrNull: RecyclerView? = null

    init {
        if (this is LoadMoreModule) loadMore = BaseLoadMoreModule(this)
        if (this is DraggableModule) draggable = BaseDraggableModule(this)
    }

    /** The RecyclerView the adapter is attached to. */
    val recyclerView: RecyclerView
        get() = recyclerViewOrNull ?: throw IllegalStateException("Please get it after onAttachedToRecyclerView()")

    /** The context of the RecyclerView. */
    val context: Context
        get() = recyclerView.context

    /** The load-more module (the adapter must implement [LoadMoreModule]). */
    val loadMoreModule: BaseLoadMoreModule
        get() = loadMore ?: throw IllegalStateException("Please first implements LoadMoreModule")

    /** The drag module (the adapter must implement [DraggableModule]). */
    val draggableModule: BaseDraggableModule
        get() = draggable ?: throw IllegalStateException("Please first implements DraggableModule")

    /** Binds [item] to [holder]. */
    protected abstract fun convert(holder: VH, item: T)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** Child views of each item whose clicks go to the OnItemChildClickListener. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    /** Replaces the data list with [list] itself. */
    open fun setNewInstance(list: MutableList<T>?) {
        if (list === data) return
        data = list ?: arrayListOf()
        // Unlike the library, which also resets the load-more module to Complete when the data is
        // replaced, this stub leaves loadMoreStatus as it was. After loadMoreEnd(true),
        // hasLoadMoreView stays false, so loadMoreComplete, loadMoreFail and loadMoreEnd all
        // return early and the footer never comes back.
        notifyDataSetChanged()
    }

    /** Replaces the data with a copy of [list]. */
    open fun setList(list: Collection<T>?) {
        // The library clears and refills the adapter's existing data list, and resets load-more.
        // This stub puts in a new ArrayList instead, so a reference kept to the old data list no
        // longer follows the adapter.
        data = if (list == null) arrayListOf() else ArrayList(list)
        notifyDataSetChanged()
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(headerLayoutCount + this.data.size - 1)
    }

    open fun addData(newData: Collection<T>) {
        val start = data.size
        data.addAll(newData)
        notifyItemRangeInserted(headerLayoutCount + start, newData.size)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyItemInserted(headerLayoutCount + position)
    }

    /** Old name of [setNewInstance]. */
    @Deprecated("Please use setNewInstance(MutableList)", ReplaceWith("setNewInstance(data)"))
    open fun setNewData(data: MutableList<T>?) = setNewInstance(data)

    /** Old name of [removeAt]. */
    @Deprecated("Please use removeAt()", ReplaceWith("removeAt(position)"))
    open fun remove(position: Int) = removeAt(position)

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        val internalPosition = position + headerLayoutCount
        notifyItemRemoved(internalPosition)
        notifyItemRangeChanged(internalPosition, data.size - position)
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index == -1) return
        removeAt(index)
    }

    fun getItem(position: Int): T = data[position]

    private var diffCallback: DiffUtil.ItemCallback<T>? = null

    /** The item comparison that [setDiffNewData] uses. */
    fun setDiffCallback(diffCallback: DiffUtil.ItemCallback<T>) {
        this.diffCallback = diffCallback
    }

    /** Replaces the data list with [list], notifying only the changes DiffUtil finds (all of it without a diff callback). */
    open fun setDiffNewData(list: MutableList<T>?) {
        val callback = diffCallback
        val old = data
        val new = list ?: arrayListOf()
        if (callback == null || old.isEmpty() || new.isEmpty()) {
            setNewInstance(new)
            return
        }
        // The library computes the diff asynchronously through its differ. Here DiffUtil runs
        // synchronously on the calling thread before data is swapped.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                callback.areItemsTheSame(old[oldPosition]!!, new[newPosition]!!)
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                callback.areContentsTheSame(old[oldPosition]!!, new[newPosition]!!)
            override fun getChangePayload(oldPosition: Int, newPosition: Int) =
                callback.getChangePayload(old[oldPosition]!!, new[newPosition]!!)
        })
        data = new
        val offset = headerLayoutCount
        result.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
            override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
            override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
            override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + offset, count, payload)
        })
    }

    // <editor-fold desc="header and empty view">

    /** 1 when a header view was added. */
    val headerLayoutCount: Int
        get() = if (headerLayout?.childCount ?: 0 > 0 && !isEmptyShown()) 1 else 0

    /** Adds [view] to the header (a vertical layout shown above the items). */
    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1): Int {
        val header = headerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.also { headerLayout = it }
        (view.parent as? ViewGroup)?.removeView(view)
        val at = if (index < 0 || index > header.childCount) header.childCount else index
        header.addView(view, at)
        notifyDataSetChanged()
        return at
    }

    /** 1 when a footer view was added. */
    val footerLayoutCount: Int
        get() = if (footerLayout?.childCount ?: 0 > 0 && !isEmptyShown()) 1 else 0

    /** Adds [view] to the footer (a vertical layout shown below the items, above the load-more view). */
    @JvmOverloads
    fun addFooterView(view: View, index: Int = -1): Int {
        val footer = footerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.also { footerLayout = it }
        (view.parent as? ViewGroup)?.removeView(view)
        val at = if (index < 0 || index > footer.childCount) footer.childCount else index
        footer.addView(view, at)
        notifyDataSetChanged()
        return at
    }

    /** Shows the layout [layoutResId] instead of the list while there is no data. */
    fun setEmptyView(@LayoutRes layoutResId: Int) {
        emptyLayoutRes = layoutResId
        notifyDataSetChanged()
    }

    /**
     * While this is true, headerLayoutCount and footerLayoutCount are 0 and only the empty row is
     * counted. The library can show the header and footer beside the empty view
     * (headerWithEmptyEnable, footerWithEmptyEnable), which this stub lacks.
     */
    private fun isEmptyShown(): Boolean = emptyLayoutRes != 0 && data.isEmpty()

    // </editor-fold>

    override fun getItemCount(): Int {
        if (isEmptyShown()) return 1
        return headerLayoutCount + data.size + footerLayoutCount + if (loadMore?.hasLoadMoreView() == true) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        if (isEmptyShown()) return EMPTY_VIEW
        if (position < headerLayoutCount) return HEADER_VIEW
        val dataPosition = position - headerLayoutCount
        if (dataPosition == data.size && footerLayoutCount == 1) return FOOTER_VIEW
        return if (dataPosition >= data.size && loadMore?.hasLoadMoreView() == true) LOAD_MORE_VIEW else 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        when (viewType) {
            LOAD_MORE_VIEW -> return BaseViewHolder(loadMoreModule.createFooter(parent)) as VH
            HEADER_VIEW -> {
                val header = headerLayout!!
                (header.parent as? ViewGroup)?.removeView(header)
                return BaseViewHolder(header) as VH
            }
            FOOTER_VIEW -> {
                val footer = footerLayout!!
                (footer.parent as? ViewGroup)?.removeView(footer)
                return BaseViewHolder(footer) as VH
            }
            EMPTY_VIEW -> {
                val frame = FrameLayout(parent.context)
                frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                LayoutInflater.from(parent.context).inflate(emptyLayoutRes, frame, true)
                return BaseViewHolder(frame) as VH
            }
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = BaseViewHolder(view) as VH
        view.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, it, position - headerLayoutCount)
        }
        view.setOnLongClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) false
            else onItemLongClickListener?.onItemLongClick(this, it, position - headerLayoutCount) ?: false
        }
        for (id in childClickViewIds) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, it, position - headerLayoutCount)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            HEADER_VIEW, FOOTER_VIEW, EMPTY_VIEW -> return
        }
        val dataPosition = position - headerLayoutCount
        loadMore?.let { module ->
            if (module.hasLoadMoreView()) module.autoLoadMore(dataPosition)
            if (holder.itemViewType == LOAD_MORE_VIEW) {
                module.bindFooter(holder.itemView as TextView)
                return
            }
        }
        convert(holder, data[dataPosition])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
        draggable?.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555
    }
}
