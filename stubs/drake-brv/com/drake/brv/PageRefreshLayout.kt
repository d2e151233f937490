// Stand-in for drake BRV: a SmartRefreshLayout that pages a BindingAdapter list (index, addData, finish) and wraps its content in a StateLayout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page to load next (reset to [startIndex] on refresh, advanced by [addData]). */
    var index: Int = startIndex

    /** The StateLayout wrapping the content (when [stateEnabled]). */
    var stateLayout: StateLayout? = null
        private set

    /** The RecyclerView inside the content. */
    var rv: RecyclerView? = null
        private set

    /** Whether a page was loaded successfully. */
    var loaded: Boolean = false

    /** Whether the running load ended the refresh/load-more itself (addData, showContent/Empty/Error, finish). */
    var stateChanged: Boolean = false

    /** Whether the content is wrapped in a StateLayout showing loading/empty/error. */
    var stateEnabled: Boolean = true

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    @LayoutRes
    private var emptyRes: Int = View.NO_ID

    /** The empty layout of the StateLayout. */
    var emptyLayout: Int
        get() = stateLayout?.emptyLayout ?: emptyRes
        @JvmName("changeEmptyLayout")
        set(value) {
            emptyRes = value
            stateLayout?.emptyLayout = value
        }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    /** Whether pull-to-refresh is enabled. */
    var enableRefresh: Boolean
        @JvmName("enableRefreshState") get() = mEnableRefresh
        @JvmName("enableRefreshState") set(value) {
            setEnableRefresh(value)
        }

    /** Whether load-more is enabled. */
    var enableLoadMore: Boolean
        @JvmName("enableLoadMoreState") get() = mEnableLoadMore
        @JvmName("enableLoadMoreState") set(value) {
            setEnableLoadMore(value)
        }

    /** Same as [enableLoadMore]. */
    var isEnableLoadMore: Boolean
        @JvmName("isEnableLoadMoreState") get() = mEnableLoadMore
        @JvmName("isEnableLoadMoreState") set(value) {
            setEnableLoadMore(value)
        }

    init {
        setOnRefreshLoadMoreListener(this)
    }

    override fun onFinishInflate() {
        if (stateEnabled) {
            val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !is RefreshComponent }
            if (content != null) {
                val i = indexOfChild(content)
                val params = content.layoutParams
                removeViewAt(i)
                val state = StateLayout(context)
                state.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                if (emptyRes != View.NO_ID) state.emptyLayout = emptyRes
                state.onRefresh {
                    index = startIndex
                    loaded = false
                    onRefresh?.invoke(this@PageRefreshLayout)
                }
                addView(state, i, params)
                stateLayout = state
            }
        }
        super.onFinishInflate()
        rv = findRecyclerView(this)
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** Runs [block] to load page [index] on refresh (and on load-more when no [onLoadMore] is set). */
    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        setNoMoreData(false)
        index = startIndex
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val block = onLoadMore ?: onRefresh
        block?.invoke(this)
    }

    /**
     * Puts one loaded page into the list: replaces the models on refresh, appends them on load-more;
     * shows the empty state when a refresh brings nothing, then ends the refresh/load-more.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.() -> Boolean = { true }
    ) {
        val target = adapter ?: (rv?.adapter as? BindingAdapter)
            ?: throw NullPointerException("PageRefreshLayout requires a RecyclerView with a BindingAdapter")
        val isRefresh = state != RefreshState.Loading
        if (isRefresh) {
            target.models = data?.toMutableList() ?: mutableListOf()
            if (isEmpty()) {
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore()
        index += 1
        if (isRefresh) showContent(more) else finish(true, more)
    }

    /** Ends the running refresh or load-more. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        stateChanged = true
        if (success) loaded = true
        val current = state
        if (current == RefreshState.Loading) {
            if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
        } else {
            if (hasMore) finishRefresh(success) else finishRefreshWithNoMoreData()
            setNoMoreData(!hasMore)
        }
    }

    /** Shows the loading state and loads the first page (pull-to-refresh when no state layout). */
    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (stateEnabled && state != null) state.showLoading(tag, refresh = refresh) else autoRefresh()
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        if (stateEnabled) stateLayout?.showEmpty(tag)
        finish(hasMore = false)
    }

    /** Shows the error state (only before a page was loaded, unless [refresh]) and ends the refresh as failed. */
    @JvmOverloads
    fun showError(tag: Any? = null, refresh: Boolean = false) {
        if (stateEnabled && (refresh || !loaded)) stateLayout?.showError(tag)
        finish(false)
    }

    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        if (stateEnabled) stateLayout?.showContent(tag)
        finish(hasMore = hasMore)
    }

    /**
     * Loads the first page again, without the pull-down (so also where pull-to-refresh is off): straight away when the
     * content shows, else through the loading state.
     */
    fun refresh() {
        val state = stateLayout
        if (state == null || !stateEnabled || state.status == Status.CONTENT) {
            notifyStateChanged(RefreshState.Refreshing)
            onRefresh(this)
        } else state.showLoading()
    }

    companion object {
        private var start = 1

        /** The index of the first page. */
        @JvmStatic
        val startIndex: Int
            get() = start

        @JvmStatic
        fun setStartIndex(index: Int) {
            start = index
        }
    }
}
