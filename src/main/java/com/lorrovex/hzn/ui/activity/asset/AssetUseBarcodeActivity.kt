/*
 * Lists the barcodes for one asset claim record passed in through the intent. preInit reads that
 * record and returns false with a toast if it is missing. initView then sets up a padded list with
 * dividers. It also wires a refresh that posts to "Claim" with the user's relKey, the record's
 * detailKey and the refresh index, and hands the result to autoLoad.
 */
package com.lorrovex.hzn.ui.activity.asset

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.autoLoad
import com.lorrovex.hzn.network.bean.request.claim3
import com.lorrovex.hzn.network.bean.response.AssetUseDetails
import com.lorrovex.hzn.network.bean.response.AssetUseReturnBarCode
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.getDpInt

class AssetUseBarcodeActivity : IBaseActivity<LayoutRecyclerviewBinding>() {
    companion object {
        /** 领用记录 */
        const val EXTRA_ASSET_USE_DETAILS = "extra_asset_use_details"
    }

    /**
     * Assigned only in preInit and read by the refresh request, so the refresh must not run before
     * preInit succeeds.
     */
    private lateinit var useDetails: AssetUseDetails

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        intent?.getParcelableExtra<AssetUseDetails>(EXTRA_ASSET_USE_DETAILS)?.let {
            useDetails = it
        } ?: return toast("数据异常").let { false }
        return super.preInit()
    }

    override fun initView() {
        setTitle("领用条码")

        val padding = getDpInt(24)
        viewBinding.rvMain.setPadding(padding, 0, padding, 0)

        viewBinding.rvMain.linear().divider(R.drawable.item_asset_recycler_view_divider).setup {
            // Every row is an AssetUseReturnBarCode shown with the barcode item layout.
            addType<AssetUseReturnBarCode>(R.layout.item_asset_use_view_barcode)
        }

        // Inside the Post block `this` is the request scope, so the activity is captured here to
        // reach user and useDetails.
        val activity = this@AssetUseBarcodeActivity
        viewBinding.page.onRefresh {
            autoLoad {
                Post<ApiResponse<DataList<AssetUseReturnBarCode>>>("Claim"){
                    claim3(activity.user.relKey,activity.useDetails.detailKey, index)
                }.await()
            }
        }.showLoading()
    }

    /**
     * Left empty because the data loads through the refresh started in initView.
     */
    override fun initData() {
    }
}
