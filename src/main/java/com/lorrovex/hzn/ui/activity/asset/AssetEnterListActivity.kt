/*
 * Shows a paged list of warehouse-entry records, fetched by POSTing to "Warehou" with the user's
 * relKey, the current page index, an optional asset key and a date range. All filter criteria live
 * in filterConfig. It can be preset from an intent extra in preInit, and the filter popup replaces
 * it. After every change, showLoading re-runs the onRefresh callback, which calls loadData.
 * Tapping a row opens its details, and the title menu opens the add screen.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.PageRefreshLayout
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetEnterListBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.warehou1
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.bean.response.AssetEnter
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.adapter.assetDetailsLineConfig
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AssetFilterPopup

class AssetEnterListActivity : IBaseActivity<ActivityAssetEnterListBinding>() {

    companion object {
        private const val EXTRA_FILTER_ASSET_DATA = "extra_filter_asset_data"

        /**
         * Callers put the asset on the intent that starts this screen, so loadFilterAssetData can
         * preset the filter from it.
         */
        fun buildIntentByAsset(intent: Intent, asset: AssetData) {
            intent.putExtra(EXTRA_FILTER_ASSET_DATA, asset)
        }
    }

    /**
     * loadData reads this on every page request, so replacing it and then calling showLoading
     * restarts paging with the new criteria.
     */
    private var filterConfig = AssetFilterPopup.FilterConfig()

    override fun bindView(): ActivityAssetEnterListBinding {
        return ActivityAssetEnterListBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        loadFilterAssetData()

        return super.preInit()
    }

    override fun initView() {
        //标题
        setTitle("入库记录")
        showTitleTextImageMenu(R.mipmap.icon_asset_title_enter, "入库") {
            startActivityForResult(AssetEnterAddActivity::class, {
                attachFunctionData(this)
            }) { resultCode, _ ->
                //如果有新增实例，就会刷新页面
                if (resultCode == Activity.RESULT_OK) {
                    // showLoading re-runs onRefresh, reloading the list so the new record appears.
                    viewBinding.page.showLoading()
                }
            }
        }

        //主页
        viewBinding.vContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        //列表
        val padding = ConvertUtils.dp2px(12f * 2f)
        viewBinding.rvMain.setPadding(padding, 0, padding, 0)
        // The tapped AssetEnter goes to the details screen under "extra_asset_enter".
        viewBinding.rvMain.assetDetailsLineConfig<AssetEnter> {
            startActivity(AssetEnterDetailsActivity::class) {
                putExtra("extra_asset_enter", it)
                attachFunctionData(this)
            }

        }
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()

        viewBinding.vFilter.setOnClickListener {
            // The popup starts from the current config and returns a new one, which then updates
            // the label and reloads the list.
            AssetFilterPopup(this@AssetEnterListActivity).show(filterConfig, asset = "资产名称", dateTime = true) {
                filterConfig = it
                viewBinding.tvFilter.text = it.filterString
                viewBinding.page.showLoading()
            }
        }
    }

    override fun initData() {

    }

    private fun loadData(refreshLayout: PageRefreshLayout) {
        refreshLayout.scope {
            // When no asset is chosen, an empty assetKey is sent, and the begin and end dates come
            // preformatted from filterConfig.
            val response = Post<ApiResponse<DataListPage<AssetEnter>>>("Warehou") {
                warehou1(
                    relKey = user.relKey,
                    pageIndex = refreshLayout.index,
                    assetKey = filterConfig.asset?.assetKey.orEmpty(),
                    beginWarehouDate = filterConfig.formatStartTime,
                    endWarehouDate = filterConfig.formatEndTime
                )
            }.await()
            // On the last page, an empty list is added and the lambda returns false, so no further
            // pages are requested.
            if (response.isLoadEnd()) {
                refreshLayout.addData(emptyList()) {
                    //再次刷新还可以继续加载下一页数据，如果不需要继续刷新请使用false
                    false
                }
            } else {
                refreshLayout.addData(response.data.list) {
                    //再次刷新还可以继续加载下一页数据，如果不需要继续刷新请使用false
                    true
                }
            }
        }
    }

    /**
     * 加载过滤的资产数据
     */
    private fun loadFilterAssetData() {
        // If the intent or the extra is null, the default filter stays and the label is left
        // unchanged.
        intent?.let {
            it.getParcelableExtra<AssetData>(EXTRA_FILTER_ASSET_DATA)?.let {
                filterConfig.asset = it
                viewBinding.tvFilter.text = filterConfig.filterString
            }
        }
    }
}
