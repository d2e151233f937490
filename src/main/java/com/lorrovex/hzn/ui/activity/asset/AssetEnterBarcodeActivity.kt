/*
 * Shows a paged list of barcodes for one asset entry, whose key arrives in the launching intent.
 * preInit reads that key and stops with a toast if it is missing. initView sets up the list and
 * the refresh layout. Each refresh of that layout posts a paged request and feeds the returned
 * rows back into it.
 */
package com.lorrovex.hzn.ui.activity.asset

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.warehou3
import com.lorrovex.hzn.network.bean.response.AssetEnterBarcode
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.dpInt

class AssetEnterBarcodeActivity: IBaseActivity<LayoutRecyclerviewBinding>() {
    /**
     * Set from the intent in preInit; loadData sends it with every page request.
     */
    private var assetEnterKey = ""
    override fun bindView(): LayoutRecyclerviewBinding = LayoutRecyclerviewBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        val mAssetEnterKey = intent?.getStringExtra(EXTRA_ASSET_ENTER_KEY)
        if(mAssetEnterKey !=null){
            assetEnterKey =mAssetEnterKey
        }else{
            "数据异常".toast()
            return false
        }
        return super.preInit()
    }
    override fun initView() {
        setTitle("资产条码")
        viewBinding.rvMain.setPadding(24.dpInt,0,24.dpInt,0)
        viewBinding.rvMain.linear()
            .divider(R.drawable.item_asset_recycler_view_divider)
            .setup{
                addType<AssetEnterBarcode>(R.layout.item_asset_enter_view_barcode)
            }

        viewBinding.page.onRefresh {
            // 刷新数据
            loadData()
        }.showLoading()
    }
    private fun PageRefreshLayout.loadData(){
        scope {
            val result = Post<ApiResponse<DataListPage<AssetEnterBarcode>>>("Warehou") {
                // The layout's own current index is sent as the page, so each refresh or load-more
                // asks for the page the layout is on.
                warehou3(user.relKey,assetEnterKey,this@loadData.index)
            }.await()
            // When the result counts as ended, an empty list is added with the more-pages flag
            // false; otherwise the rows are appended and more pages stay enabled.
            if(result.isLoadEnd()){
                //加载完成
                addData(emptyList()){false}
            }else {
                addData(result.data.list){true}
            }

        }
    }
    override fun initData() {

    }

    companion object{
        const val EXTRA_ASSET_ENTER_KEY = "extra_asset_enter_key"
    }
}
