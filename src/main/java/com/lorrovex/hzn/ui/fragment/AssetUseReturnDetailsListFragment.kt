/*
 * Shows a paged list of asset use and return detail records for one claim key, narrowed by an
 * asset filter. The claim key and an optional filter travel in the fragment arguments, and preInit
 * reads them back. initView sets up the list so that tapping an item opens the detail activity,
 * and every refresh or page load calls loadData. loadData sends the current filter, claim key and
 * page index, then appends the result. The hosting activity pushes filter changes through
 * onRefreshUseFilter, which reloads at once if the fragment is visible and otherwise defers the
 * reload to onResume.
 */
package com.lorrovex.hzn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewNotTitleBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.still4
import com.lorrovex.hzn.network.bean.response.AssetUseReturnDetails
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.activity.asset.AssetUseListActivity
import com.lorrovex.hzn.ui.activity.asset.AssetUseReturnDetailsActivity
import com.lorrovex.hzn.ui.adapter.assetDetailsLineConfig
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.extension.getDpInt
import com.lorrovex.hzn.ui.popup.AssetFilterPopup
import java.util.concurrent.atomic.AtomicBoolean

class AssetUseReturnDetailsListFragment : IBaseFragment<LayoutRecyclerviewNotTitleBinding>(),
    AssetUseListActivity.AssetUseFilterRefresh {

    companion object {
        private const val ARGS_FILTER_ASSET_DATA: String = "args_filter_asset_data"
        private const val ARGS_CLAIM_KEY: String = "args_claim_key"

        /**
         * A null filterConfig is simply not stored, and preInit later falls back to a default
         * FilterConfig.
         */
        fun newInstance(
            claimKey: String,
            filterConfig: AssetFilterPopup.FilterConfig? = null
        ): AssetUseReturnDetailsListFragment {
            val fragment = AssetUseReturnDetailsListFragment()
            val bundle = Bundle().apply {
                filterConfig?.let { data ->
                    putParcelable(ARGS_FILTER_ASSET_DATA, data)
                }
                putString(ARGS_CLAIM_KEY, claimKey)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in preInit; loadData and onRefreshUseFilter rely on that having happened first.
     */
    lateinit var filterConfig: AssetFilterPopup.FilterConfig
    /**
     * Keeps the empty default when the arguments carry no claim key, and that empty value is then
     * sent in every request.
     */
    var claimKey: String = ""

    // Set when a filter change arrives while hidden; reload happens on the next resume
    private val isRefreshUseFilter = AtomicBoolean(false)

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutRecyclerviewNotTitleBinding = LayoutRecyclerviewNotTitleBinding.inflate(inflater, container, false)

    override fun preInit(): Boolean {
        filterConfig = arguments?.getParcelable<AssetFilterPopup.FilterConfig>(ARGS_FILTER_ASSET_DATA)
            ?: AssetFilterPopup.FilterConfig()
        arguments?.getString(ARGS_CLAIM_KEY)?.let {
            claimKey = it
        }
        return super.preInit()
    }

    override fun initView() {

        viewBinding.page.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        getDpInt(24).let {
            viewBinding.rvMain.setPadding(it,0, it,0)
        }
        // The tapped record arrives as it and is handed to the detail activity as an intent extra.
        viewBinding.rvMain.assetDetailsLineConfig<AssetUseReturnDetails> {
            startActivity(AssetUseReturnDetailsActivity::class){
                putExtra("extra_use_return_data", it)
            }
        }
        // The same block serves both the first page and later pages, and showLoading starts the
        // first load.
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()
    }

    override fun initData() {
    }

    private fun loadData(layout: PageRefreshLayout) {
        layout.scope {
            val webDataModel = Post<ApiResponse<DataList<AssetUseReturnDetails>>>("Still") {
                this.still4(
                    relKey = user.relKey,
                    assetKey = filterConfig.asset?.assetKey ?: "",
                    claimKey = claimKey,
                    beginDate = filterConfig.formatStartTime,
                    endDate = filterConfig.formatEndTime,
                    pageIndex = layout.index
                )
            }.await()
            // When isLoadEnd reports the end, an empty page with hasMore set to false stops
            // paging. Any other response is appended with hasMore set to true, so the last real
            // page is followed by one more request that comes back empty.
            if (webDataModel.isLoadEnd()) {
                layout.addData(listOf<AssetUseReturnDetails>()) { false }
            } else {
                layout.addData(webDataModel.data.list) { true }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getAndSet clears the flag, so several filter changes made while hidden produce only one
        // reload.
        if (isRefreshUseFilter.getAndSet(false)) {
            viewBinding.page.showLoading()
        }
    }

    override fun onRefreshUseFilter(newFilterConfig: AssetFilterPopup.FilterConfig?) {
        // A null filter keeps the current one, but the list is still reloaded.
        newFilterConfig?.let {
            filterConfig = it
        }
        if (isVisible) {
            viewBinding.page.showLoading()
        } else {
            isRefreshUseFilter.getAndSet(true)
        }
    }
}
