/*
 * Shows a paged, filterable list of damage records for assets. Before the view is set up, an asset
 * passed in the launching intent can preset the filter. The list loads pages through loadData,
 * which posts the shared filterConfig and the page index. Changing the filter, adding a record or
 * confirming a change on a record's detail screen loads the list again.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.app.Activity
import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetBadListBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.still1
import com.lorrovex.hzn.network.bean.response.AssetBad
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AssetFilterPopup

class AssetBadListActivity : IBaseActivity<ActivityAssetBadListBinding>() {
    companion object{
        /**
         * Key that buildIntentByAsset writes an AssetData under and loadFilterAssetData reads back
         * to preset the asset filter.
         */
        private const val EXTRA_FILTER_ASSET_DATA = "extra_filter_asset_data"
        fun buildIntentByAsset(intent: Intent,asset:AssetData){
            intent.putExtra(EXTRA_FILTER_ASSET_DATA,asset)
        }
    }
    /**
     * The current filter, shared by the filter popup, the filter label and every page request; the
     * popup's result replaces it whole.
     */
    private var filterConfig = AssetFilterPopup.FilterConfig()
    override fun bindView(): ActivityAssetBadListBinding {
        return ActivityAssetBadListBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        loadFilterAssetData()
        return super.preInit()
    }

    override fun initData() {

    }

    override fun initView() {
        setTitle("损坏记录")
        showTitleTextImageMenu(R.mipmap.add,"报损"){
            // The add screen gets this screen's function data; a RESULT_OK return puts the list
            // back into its loading state so the new record can appear.
            this.startActivityForResult(AssetBadAddActivity::class,{
                this@AssetBadListActivity.attachFunctionData(this)
            }){code,_->
                if (code == Activity.RESULT_OK){
                    this.viewBinding.page.showLoading()
                }
            }
        }
        viewBinding.rvMain.divider(R.drawable.item_asset_recycler_view_divider)
            .linear()
            .setup {
                addType<AssetBad>(R.layout.item_asset_bad)
                // Each row opens the detail screen with its own AssetBad model; a RESULT_OK return
                // refreshes the list.
                onClick(R.id.v_container) {
                    this@AssetBadListActivity.startActivityForResult(AssetBadDetailsActivity::class,{
                        this.putExtra("extra_asset_bad_data",getModel<AssetBad>())
                    }){code,_ ->
                        if (code == Activity.RESULT_OK){
                            this@AssetBadListActivity.viewBinding.page.refresh()
                        }
                    }
                }
            }
        // The refresh handler is registered before showLoading starts the first load.
        viewBinding.page
            .onRefresh { loadData() }
            .showLoading()
        viewBinding.vFilter.setOnClickListener {
            AssetFilterPopup(this)
                .show(filterConfig,
                    asset = "资产名称",
                    barcode = "损坏单号",
                    dateTime = true){
                    // A confirmed filter is stored, shown in the label and followed by a fresh
                    // load.
                    filterConfig = it
                    viewBinding.tvFilter.text = it.filterString
                    viewBinding.page.showLoading()
                }
        }
    }

    // Loads one page of damage records for the current filter
    private fun PageRefreshLayout.loadData(){
        scope {
                // index is the layout's current page number, so each call asks for one page under
                // the same filter; with no asset chosen, an empty string is sent for its key.
                val response = Post<ApiResponse<DataListPage<AssetBad>>>("Still") {
                    still1(user.relKey, index, filterConfig.formatStartTime, filterConfig.formatEndTime,
                        filterConfig.barcode, filterConfig.asset?.assetKey ?: "")
                }.await()
                // The trailing lambda tells the layout whether more pages exist: false stops
                // paging here, while true appends the page and allows further loads.
                if (response.isLoadEnd()) {
                    addData(emptyList()){false}
                } else {
                    addData(response.data.list) {true}
                }
        }
    }
    private fun loadFilterAssetData(){
        // With no intent or no stored asset, nothing changes; otherwise the asset joins the filter
        // and the label is updated.
        this@AssetBadListActivity.intent?.let{
            val data = it.getParcelableExtra<AssetData>(EXTRA_FILTER_ASSET_DATA)
            data?.let {
                filterConfig.asset = it
                viewBinding.tvFilter.text = filterConfig.filterString
            }
        }
    }
}
