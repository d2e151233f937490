/*
 * Shows a paged list of one asset's barcodes, fetched by POST from the "Asset" endpoint, and can
 * return a tapped barcode to the caller. Callers fill an Intent with buildIntent, and preInit
 * reads those extras into fields, stopping with a toast if any required string is absent. initView
 * wires the filter popup, the row adapter and the refresh layout, whose refresh callback runs
 * loadData. loadData reads assetState and assetBarcode when each request is built, so filter
 * changes only apply on the next load.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.content.Intent
import android.os.Parcelable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetBarcodeListBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.asset6
import com.lorrovex.hzn.network.bean.response.AssetBarcode
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.dpInt
import com.lorrovex.hzn.ui.popup.AssetFilterPopup

class AssetBarcodeListActivity : IBaseActivity<ActivityAssetBarcodeListBinding>() {

    companion object {
        const val EXTRA_ASSET_NAME = "extra_asset_name"
        const val EXTRA_ASSET_KEY = "extra_asset_key"
        const val EXTRA_ASSET_SELECT_MODE = "extra_asset_select_mode"
        const val EXTRA_ASSET_STATE = "extra_asset_state"
        const val EXTRA_ASSET_BARCODE = "extra_asset_barcode"
        const val EXTRA_TIP_MESSAGE = "extra_tip_message"
        const val EXTRA_BARCODE_RESULT_DATA = "extra_barcode_result_data"

        /**
         * Writes the extras into the caller's intent instead of returning a new one; the
         * empty-string defaults still count as present in preInit, so only name and key need real
         * values.
         */
        fun buildIntent(
            intent: Intent,
            assetName: String,
            assetKey: String,
            selectMode: Boolean = false,
            codeState: String = "",
            barcode: String = "",
            tipMessage: String = ""
        ) {
            intent.putExtra(EXTRA_ASSET_NAME, assetName)
            intent.putExtra(EXTRA_ASSET_KEY, assetKey)
            intent.putExtra(EXTRA_ASSET_SELECT_MODE, selectMode)
            intent.putExtra(EXTRA_ASSET_STATE, codeState)
            intent.putExtra(EXTRA_ASSET_BARCODE, barcode)
            intent.putExtra(EXTRA_TIP_MESSAGE, tipMessage)
        }
    }

    private lateinit var assetName: String
    lateinit var assetKey: String
    private var selectMode: Boolean = false
    private var tipMessage: String = ""

    lateinit var assetState: String
    lateinit var assetBarcode: String

    private var filterConfig: AssetFilterPopup.FilterConfig = AssetFilterPopup.FilterConfig()

    override fun bindView(): ActivityAssetBarcodeListBinding {
        return ActivityAssetBarcodeListBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        val assetName = intent?.getStringExtra(EXTRA_ASSET_NAME)
        val assetKey = intent?.getStringExtra(EXTRA_ASSET_KEY)
        val assetState = intent?.getStringExtra(EXTRA_ASSET_STATE)
        val assetBarcode = intent?.getStringExtra(EXTRA_ASSET_BARCODE)

        tipMessage = intent?.getStringExtra(EXTRA_TIP_MESSAGE) ?: ""
        selectMode = intent?.getBooleanExtra(EXTRA_ASSET_SELECT_MODE, false) ?: false
        // All four strings must be non-null; an empty string passes, so the defaults from
        // buildIntent are accepted.
        if (assetName != null && assetKey != null && assetState != null && assetBarcode != null) {
            this.assetName = assetName
            this.assetKey = assetKey
            this.assetState = assetState
            this.assetBarcode = assetBarcode
            // Once the fields are set, the base class decides the final result.
            return super.preInit()
        }
        toast("数据异常")
        return false
    }

    override fun initView() {
        setTitle(if (selectMode) "选择条码" else "资产条码")
        
        // 显示提示消息
        viewBinding.tvTips.isGone = tipMessage.isBlank()
        viewBinding.tvTips.text = tipMessage

        // 显示/隐藏筛选按钮
        viewBinding.vFilter.isVisible = !selectMode
        
        // 筛选按钮点击事件
        viewBinding.vFilter.setOnClickListener {
            AssetFilterPopup(this@AssetBarcodeListActivity)
                .bindUserFunction(user, requireFunction())
                .show(
                    config = filterConfig,
                    assetStatus = "条码状态",
                    barcode = "筛选条码"
                ) { popup ->
                    filterConfig = popup
                    // With no status chosen, an empty assetState is sent to the request as is.
                    assetState = popup.assetStatus?.codeALLID ?: ""
                    assetBarcode = popup.barcode
                    viewBinding.tvFilter.text = popup.filterString
                    // Starts a new load through the onRefresh callback, so the list is fetched
                    // again with the updated filter fields.
                    viewBinding.page.showLoading()
                }
        }
        
        // Padding of 24 dp on each side, converted to pixels by dpInt.
        viewBinding.rvMain.setPadding(24.dpInt, 0, 24.dpInt, 0)
        viewBinding.rvMain.linear().divider(R.drawable.item_asset_recycler_view_divider).setup {
            addType<AssetBarcode>(R.layout.item_asset_barcode)

            // Rows are clickable only in select mode; otherwise the list is display only.
            if (selectMode) {
                onClick(R.id.v_container) {
                    setResult(
                        RESULT_OK, Intent().apply {
                            // The cast assumes the row model is Parcelable; the caller reads it
                            // back under EXTRA_BARCODE_RESULT_DATA.
                            putExtra(EXTRA_BARCODE_RESULT_DATA, getModel<Parcelable>())
                        })
                    finish()
                }
            }
        }
        viewBinding.page.onRefresh {
            loadData()
        }.showLoading()
    }

    override fun initData() {}

    /**
     * As an extension on the refresh layout, index and addData refer to that layout's own paging
     * state.
     */
    private fun PageRefreshLayout.loadData(){
        scope {
            val response = Post<ApiResponse<DataListPage<AssetBarcode>>>("Asset") {
                asset6(user.relKey, assetKey, index, assetState, assetBarcode)
            }.await()
            //需要自己判断是否 含有结束标示
            if (response.isLoadEnd()) {
                // On the end marker nothing is appended and the lambda reports no further pages;
                // otherwise the page's items are appended and more loading stays allowed.
                addData(emptyList()) { false }
            } else {
                addData(response.data.list) { true }
            }
        }
    }
}
