/*
 * Shows a paged list of news articles in a RecyclerView, loaded by posting to "Article" with the
 * user's relKey, the fragment's type argument and a page index. initData requests the first page,
 * and each load-more callback from the adapter raises the index and requests again. Page 0
 * replaces the list, later pages append, and an end result stops further paging.
 */
package com.lorrovex.hzn.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.adapter.NewsAdapter
import com.lorrovex.hzn.bean.NewsData
import com.lorrovex.hzn.databinding.LayoutRecyclerviewNotTitleBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.article0
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseFragment

class NewsFragment : IBaseFragment<LayoutRecyclerviewNotTitleBinding>(), OnLoadMoreListener {

    companion object {
        /**
         * Holds the same key that newInstance and initNewsData write as a literal.
         */
        const val ARGS_TYPE = "args_type"

        fun newInstance(type: String?): NewsFragment {
            val args = Bundle().apply {
                putString("args_type", type)
            }
            val fragment = NewsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Zero-based page number that onLoadMore and the failure handler both change.
     */
    private var index = 0

    /**
     * Lazy, so the adapter is first built in initView, after the fragment exists.
     */
    private val newsAdapter by lazy { NewsAdapter(this) }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): LayoutRecyclerviewNotTitleBinding {
        return LayoutRecyclerviewNotTitleBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        viewBinding.run {
            rvMain.layoutManager = LinearLayoutManager(activity)
            rvMain.itemAnimator = DefaultItemAnimator()
            rvMain.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL))
            rvMain.adapter = newsAdapter
        }
        newsAdapter.setEmptyView(R.layout.layout_empty)
        newsAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initData() {
        initNewsData()
    }

    private fun initNewsData() {
        scopeNetLife {
            val relKey = user.relKey
            // A missing argument or a stored null both become an empty type string.
            val type = arguments?.getString("args_type", "") ?: ""
            val result = Post<ApiResponse<NewsData>>("Article") {
                article0(relKey, type, index)
            }.await()
            // An end result leaves the list as it is and only marks the footer as finished.
            if (result.isLoadEnd()) newsAdapter.loadMoreModule.loadMoreEnd(false) else {
                // Index 0 resets the whole list. After one onLoadMore, index 1 appends its
                // articles below the existing ones.
                if (index == 0) newsAdapter.setNewInstance(result.data.articles)
                else newsAdapter.addData(result.data.articles)
                newsAdapter.loadMoreModule.loadMoreComplete()
            }
        }.finally {
            // A non-null throwable means the request failed; the page index is stepped back and the
            // load-more footer is set to its failed state so the same page can be retried.
            if (it != null) {
                index -= 1
                toast(it.message ?: "\u672a\u77e5\u5f02\u5e38")
                newsAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onLoadMore() {
        // Raised before the request, so a failed page 1 drops back to 0 and the next scroll asks
        // for page 1 again.
        index += 1
        initNewsData()
    }

}
