/*
 * Shows a paged, filterable list of assets loaded from the "Asset" endpoint. In select mode,
 * tapping a row returns that asset to the caller. Otherwise, tapping a row opens its details, and
 * the edit icon offers modify or delete. Adding, modifying, filtering, deleting or a successful
 * return from details all reload the page, which runs loadData again. loadData reads the shared
 * filterConfig on every request, so each page uses the current filter.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.app.Activity
import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetListBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.asset3
import com.lorrovex.hzn.network.bean.request.asset4
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.AssetAddOrModifyPopup
import com.lorrovex.hzn.ui.popup.AssetFilterPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

class AssetListActivity : IBaseActivity<ActivityAssetListBinding>() {

    companion object {
        const val EXTRA_SELECT_ASSET_MODE = "extra_select_asset_mode"
        const val EXTRA_SELECT_ASSET_DATA = "extra_select_asset_data"
    }

    /**
     * Set in preInit before initView runs, because initView reads it for the title and click
     * handling, and loadData copies it into every loaded item.
     */
    private var isSelectModel = false //是否是选择模式，选择模式时，点击条目后返回所选资产
    private var filterConfig = AssetFilterPopup.FilterConfig()

    override fun bindView(): ActivityAssetListBinding {
        return ActivityAssetListBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // A null intent or a missing extra both leave the screen in normal management mode.
        isSelectModel = intent?.getBooleanExtra(EXTRA_SELECT_ASSET_MODE, false) ?: false
        return super.preInit()
    }

    override fun initView() {
        //设置标题
        title = when {
            isSelectModel -> "选择资产"
            else -> "资产管理"
        }
        //设置标题栏
        showTitleImageMenu(R.mipmap.icon_title_add) {
            AssetAddOrModifyPopup(AssetListActivity@ this, requireFunction(), user).showAdd {
                // Shows the loading state on the page so the list is fetched again with the new
                // asset.
                viewBinding.page.showLoading()
            }
        }
        //设置列表控件
        viewBinding.rvMain.linear().setup {
            addType<AssetData> { R.layout.item_asset_list }
            onClick(R.id.v_container) {
                when {
                    isSelectModel -> {
                        val intent = Intent()
                        // Hands the clicked row's AssetData back to the calling screen and closes
                        // this one.
                        intent.putExtra(EXTRA_SELECT_ASSET_DATA, getModel<AssetData>())
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    else -> {
                        startActivityForResult(AssetDetailsActivity::class, {
                            attachFunctionData(this)
                            putExtra("extra_asset", getModel<AssetData>())
                        }) { resultCode, intent ->
                            if (resultCode == Activity.RESULT_OK) this@AssetListActivity.viewBinding.page.showLoading()
                        }
                    }
                }
            }
            onClick(R.id.iv_edit) {
                //编辑资产
                val assetData = getModel<AssetData>()
                // The which index follows the array order, so 0 is edit and 1 is delete;
                // reordering the labels means reordering the when branches too.
                BottomSheetPopup(this@AssetListActivity).show(assetData.assetName, arrayOf("编辑", "删除")) { which, _ ->
                    when (which) {
                        0 -> modify(assetData)
                        1 -> delete(assetData)
                    }
                }
            }
        }
        //设置刷新控件
        viewBinding.page.onRefresh {
            // Runs for the first page and for each load-more, and loadData reads the page number
            // from this layout's index.
            loadData(this)
        }.autoRefresh()
        //设置过滤功能
        viewBinding.vFilter.setOnClickListener {
            AssetFilterPopup(AssetListActivity@ this)
                .bindUserFunction(user, requireFunction())
                .show(filterConfig, input = "资产名称", assetClassify = "资产分类", assetType = "资产类型") {
                    //初始化过滤数据
                    filterConfig = it
                    viewBinding.tvFilter.text = it.filterString
                    //展开刷新列表
                    viewBinding.page.showLoading()
                }
        }
    }

    private fun loadData(pageRefreshLayout: PageRefreshLayout) {
        pageRefreshLayout.scope {
            val response = Post<ApiResponse<DataListPage<AssetData>>>("Asset") {
                // A null asset type or classification is sent as an empty string.
                asset4(
                    user.relKey,
                    pageRefreshLayout.index,
                    filterConfig.assetType?.codeALLID ?: "",
                    filterConfig.inputText,
                    filterConfig.assetClassify?.codeALLID ?: ""
                )
            }.await()
            // A load-end response appends nothing and passes false, which stops further paging;
            // any other response appends its list and passes true, so paging goes on. For example,
            // if page 3 is load-end, page 4 is never requested.
            if (response.isLoadEnd()) {
                pageRefreshLayout.addData(emptyList()) { false } //加载结束
            } else {
                // Marks each item with the current mode so the item layout can reflect it.
                pageRefreshLayout.addData(response.data.list.map { it.apply { isSelectMode = isSelectModel } }) { true }
            }
        }
    }

    private fun modify(assetData: AssetData) {
        AssetAddOrModifyPopup(AssetListActivity@ this, requireFunction(), user).showModify(assetData) {
            viewBinding.page.showLoading()
        }
    }

    private fun delete(assetData: AssetData) {
        AskPopup(AssetListActivity@ this)
            .show("确定删除 ${assetData.assetName}？", "提示：该操作无法撤销") {
                if (it) {
                    scopeDialog {
                        val response = Post<ApiResponse<Any>>("Asset") {
                            asset3(user.relKey, assetData.assetKey)
                        }.await()
                        // If throwLoadEnd throws, the toast and refresh below are skipped.
                        response.throwLoadEnd()
                        toast(response.message)
                        // Reloads the list so the deleted asset disappears.
                        viewBinding.page.refresh()
                    }
                }
            }
    }

    override fun initData() {
    }
}
