/*
 * Shows a paged list of asset repair records from the "Still" endpoint, filtered by asset, repair
 * order number and date range. The shared filterConfig is seeded from an optional asset passed in
 * the intent during preInit, then replaced whenever the filter popup is confirmed. Each refresh,
 * first load or filter change runs loadData, which posts the current filter with the page index
 * and appends the result. Coming back from the add or details screen with RESULT_OK reloads the
 * list.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetFixListBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.still3
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.bean.response.AssetFix
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AssetFilterPopup

class AssetFixListActivity : IBaseActivity<ActivityAssetFixListBinding>() {
    companion object {
        private const val EXTRA_FILTER_ASSET_DATA = "extra_filter_asset_data"

        /**
         * Stores the asset under the private extra key so that loadFilterAssetData preselects it
         * as the filter when this screen starts.
         */
        fun buildIntentByAsset(intent: Intent, asset: AssetData) {
            intent.putExtra(EXTRA_FILTER_ASSET_DATA, asset)
        }
    }

    /**
     * Read by loadData on every request and replaced as a whole when the popup confirms, so a new
     * filter only takes effect on the next load.
     */
    private var filterConfig: AssetFilterPopup.FilterConfig = AssetFilterPopup.FilterConfig()

    override fun bindView(): ActivityAssetFixListBinding = ActivityAssetFixListBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        // Runs before the first load, so the first page is already filtered by an asset passed in
        // the intent.
        loadFilterAssetData()
        return super.preInit()
    }

    override fun initView() {
        setTitle("维修记录")
        showTitleTextImageMenu(R.mipmap.icon_asset_title_fix, "维修") {
            startActivityForResult(AssetFixAddActivity::class, {
                attachFunctionData(this)
            }) { resultCode, data ->
                if (resultCode == RESULT_OK) {
                    viewBinding.page.refresh()
                }
            }
        }
        viewBinding.rvMain
            .divider(R.drawable.item_asset_recycler_view_divider)
            .linear()
            .setup {
                addType<AssetFix>(R.layout.item_asset_fix)
                onClick(R.id.v_container) {
                    startActivityForResult(AssetFixDetailsActivity::class, {
                        putExtra("extra_asset_fix_data", getModel<AssetFix>())
                    }) { resultCode, data ->
                        if (resultCode == RESULT_OK) {
                            this@AssetFixListActivity.viewBinding.page.refresh()
                        }
                    }
                }
            }
        // showLoading starts the first refresh, which reaches loadData through this callback.
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()

        viewBinding.vFilter.setOnClickListener {
            AssetFilterPopup(this).show(
                filterConfig,
                asset = "资产名称",
                barcode = "维修单号",
                dateTime = true
            ) {
                filterConfig = it
                viewBinding.tvFilter.text = filterConfig.filterString
                // Showing loading again reruns onRefresh, so the list reloads from the first page
                // with the new filter.
                viewBinding.page.showLoading()
            }
        }
    }

    private fun loadData(layout: PageRefreshLayout) {
        layout.scope {
            // layout.index is the page number kept by the refresh layout; with no chosen asset the
            // asset key is sent as an empty string.
            val response = Post<ApiResponse<DataListPage<AssetFix>>>("Still") {
                still3(
                    user.relKey,
                    filterConfig.asset?.assetKey.orEmpty(),
                    filterConfig.formatStartTime,
                    filterConfig.formatEndTime,
                    filterConfig.barcode,
                    layout.index
                )
            }.await()
            // The trailing lambda reports whether more pages can be loaded
            if (response.isLoadEnd()) {
                // Nothing is appended, and false stops further load-more requests.
                layout.addData(emptyList()) {
                    false
                }
            } else {
                // Always reports more pages here, so the end is only found when a later request
                // reports load end.
                layout.addData(response.data.list) {
                    true
                }
            }
        }
    }

    override fun initData() {

    }

    private fun loadFilterAssetData() {
        // Without the extra, filterConfig keeps its defaults and the filter text is left
        // unchanged.
        intent?.getParcelableExtra<AssetData>(EXTRA_FILTER_ASSET_DATA)?.let {
            filterConfig.asset = it
            viewBinding.tvFilter.text = filterConfig.filterString
        }
    }
}
