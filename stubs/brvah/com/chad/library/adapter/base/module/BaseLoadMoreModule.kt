// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): the load-more footer of an adapter (loading / failed, tap to retry / no more data).
package com.chad.library.adapter.base.module

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {

    enum class LoadMoreStatus { Complete, Loading, Fail, End }

    private var listener: OnLoadMoreListener? = null

    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete
        private set

    /** Whether the "no more data" footer stays hidden after [loadMoreEnd]. */
    private var endGone = false

    var isEnableLoadMore: Boolean = false
        set(value) {
            val had = hasLoadMoreView()
            field = value
            val has = hasLoadMoreView()
            // When the footer appears or disappears, the library inserts or removes just that row,
            // and it resets the status to Complete when the footer reappears. This stub refreshes
            // the whole list and keeps the old status.
            if (had != has) adapter.notifyDataSetChanged()
        }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
        isEnableLoadMore = true
    }

    /** Whether the footer row is shown. */
    fun hasLoadMoreView(): Boolean {
        if (listener == null || !isEnableLoadMore) return false
        if (loadMoreStatus == LoadMoreStatus.End && endGone) return false
        return adapter.data.isNotEmpty()
    }

    /** Adapter position of the footer row. */
    val loadMoreViewPosition: Int
        get() = adapter.headerLayoutCount + adapter.data.size

    /** The page was loaded; more may follow. */
    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Complete
        adapter.notifyItemChanged(loadMoreViewPosition)
    }

    /** There is no more data; [gone] hides the footer. */
    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        endGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) adapter.notifyItemRemoved(loadMoreViewPosition) else adapter.notifyItemChanged(loadMoreViewPosition)
    }

    /** Loading failed; the footer offers a retry. */
    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Fail
        adapter.notifyItemChanged(loadMoreViewPosition)
    }

    /** Starts loading the next page when the footer comes into view ([position]: data position being bound). */
    internal fun autoLoadMore(position: Int) {
        if (position < adapter.data.size || loadMoreStatus != LoadMoreStatus.Complete) return
        loadMoreStatus = LoadMoreStatus.Loading
        val l = listener ?: return
        Handler(Looper.getMainLooper()).post { l.onLoadMore() }
    }

    private fun retry() {
        // Only a Fail footer reacts to taps here. In the library, tapping a Complete footer also
        // starts loading.
        if (loadMoreStatus != LoadMoreStatus.Fail) return
        loadMoreStatus = LoadMoreStatus.Complete
        adapter.notifyItemChanged(loadMoreViewPosition)
    }

    internal fun createFooter(parent: ViewGroup): TextView {
        val density = parent.resources.displayMetrics.density
        return TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt())
            gravity = Gravity.CENTER
            setOnClickListener { retry() }
        }
    }

    internal fun bindFooter(view: TextView) {
        view.text = when (loadMoreStatus) {
            LoadMoreStatus.Complete, LoadMoreStatus.Loading -> "正在加载中..."
            LoadMoreStatus.Fail -> "加载失败，请点我重试"
            LoadMoreStatus.End -> "没有更多数据"
        }
    }
}
