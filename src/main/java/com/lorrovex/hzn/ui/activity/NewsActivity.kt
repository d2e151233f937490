/*
 * Shows news as tabs, one NewsFragment page per category fetched from the server plus a leading
 * all-news page built with an empty id. initData starts the fetch. On success, tabs and fragments
 * are added in matching order and given to the adapter. The pager and tab strip are linked both
 * ways. An empty result shows the empty view, and a failure shows an error view whose retry runs
 * the fetch again.
 */
package com.lorrovex.hzn.ui.activity

import androidx.fragment.app.Fragment
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.lorrovex.hzn.adapter.StandardFragmentAdapter
import com.lorrovex.hzn.databinding.ActivityNewsBinding
import com.lorrovex.hzn.fragment.NewsFragment
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.utils.OkHttpConstparas

/**
 * 新闻资讯
 */
class NewsActivity : IBaseActivity<ActivityNewsBinding>(), TabLayout.OnTabSelectedListener {
    private lateinit var standardFragmentAdapter: StandardFragmentAdapter
    /**
     * Pages are kept in the same order as the tabs, so a tab's position is also its page index in
     * the pager.
     */
    private var mFragments: MutableList<Fragment>  = mutableListOf()
    override fun bindView(): ActivityNewsBinding = ActivityNewsBinding.inflate(layoutInflater)


    override fun initView() {
        setTitle("新闻资讯")
        viewBinding.tabNews.addOnTabSelectedListener(this)
        standardFragmentAdapter = StandardFragmentAdapter(supportFragmentManager)
    }

    override fun initData() = initNewFlag()

    private fun initNewFlag() {
        showLoadingView()
        // The finally block receives a non-null exception only when the request or the UI building
        // throws.
        scopeNetLife {
            // 获取新闻分类
            val response = Get<ApiResponse<List<CodeBs>>>(OkHttpConstparas.GetWFFL) {
                param("enterprisekey", user.teaEnterpriseKey)
            }.await()
            if (response.isLoadEnd()) showEmptyView()
            else {
                // Index 0 is the unfiltered page, so category i in the response ends up at
                // position i + 1 in both this list and the tab strip.
                mFragments.add(NewsFragment.newInstance(""))
                viewBinding.tabNews.addTab(viewBinding.tabNews.newTab().setText("全部资讯"))
                response.data.forEach {
                    mFragments.add(NewsFragment.newInstance(it.codeALLID))
                    viewBinding.tabNews.addTab(viewBinding.tabNews.newTab().setText(it.codeAllName))
                }
                standardFragmentAdapter.setFragments(mFragments)
                // Keeps every page alive off-screen: for example, 4 categories give 5 pages and a
                // limit of 5.
                viewBinding.vpNews.offscreenPageLimit = standardFragmentAdapter.count
                // Swiping the pager selects the matching tab, while onTabSelected moves the pager
                // when a tab is tapped.
                viewBinding.vpNews.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(viewBinding.tabNews))
                viewBinding.vpNews.adapter = standardFragmentAdapter // 必须要先绑定adapter才能移动到 ITEM
                showContentView()
            }
        }.finally { e ->
            if (e != null) showErrorView { initNewFlag() }
        }
    }


    /**
     * 转换
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null && tab.position <= viewBinding.vpNews.childCount) {
            viewBinding.vpNews.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
