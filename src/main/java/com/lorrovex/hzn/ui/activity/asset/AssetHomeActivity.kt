/*
 * Shows the asset module's function entries as a two-column grid, and tapping one opens that
 * entry's screen. The page's refresh handler posts a ThreeLevel request with the user's key and
 * the module key. When isLoadEnd holds for the result, it shows the fixed full entry list.
 * Otherwise it keeps menus whose isShow is 1, sorts them by sortId and maps each known mark to an
 * entry. Refresh is disabled, so showLoading is what starts the single load.
 */
package com.lorrovex.hzn.ui.activity.asset

import androidx.core.content.ContextCompat
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.threeLevel2
import com.lorrovex.hzn.network.bean.response.FunctionChildMenu
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.dpInt

class AssetHomeActivity : IBaseActivity<LayoutRecyclerviewBinding>() {
    companion object {
        /**
         * 资产分类数据标识
         */
        const val DATA_CLASSIFY_FLAG = "ZCFL"
    }

    override fun bindView() = LayoutRecyclerviewBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle(requireFunction().moduleTitle)
        //设置主界面RecyclerView兼公共属性
        viewBinding.rvMain.apply {
            setBackgroundColor(ContextCompat.getColor(this@AssetHomeActivity, R.color.white))
            val dpInt = 4.dpInt
            setPadding(dpInt, dpInt, dpInt, dpInt)
            // Each cell is an AssetFunction.Asset bound to item_asset_home, with two cells per
            // row.
            grid(2).setup {
                addType<AssetFunction.Asset>(R.layout.item_asset_home)
                onClick(R.id.v_container) {
                    val function = getModel<AssetFunction.Asset>()
                    // Passes this screen's function data on to the started screen so it works in
                    // the same module context.
                    start(function.act) {
                        attachFunctionData(this)
                    }
                }
            }
        }
        //设置PageRefreshLayout兼公共属性
        viewBinding.page.apply {
            // Users can't pull to refresh, so onRefresh runs only through showLoading.
            setEnableRefresh(false)
            onRefresh {
                scope {
                    val result = Post<ApiResponse<DataList<FunctionChildMenu>>>("ThreeLevel") {
                        threeLevel2(user.relKey, requireFunction().moduleKey)
                    }.await()
                    if (result.isLoadEnd()) {
                        // The lambda returning false tells the page there is no further page to
                        // load.
                        addData(AssetFunction.ALL_ASSET_FUNCTION) { false }
                    } else {
                        val functionList = result.data.list
                        // Example: menus (sortId 3, isShow 1), (sortId 1, isShow 1) and (sortId 2,
                        // isShow 0) become the sortId 1 menu followed by the sortId 3 menu.
                        val menus = functionList.filter { it.isShow == 1 }.sortedBy { it.sortId }
                        val arrayList = arrayListOf<AssetFunction.Asset>()
                        for (menu in menus) {
                            // Unlisted marks add nothing, and a repeated mark adds its entry
                            // again.
                            when (menu.mark) {
                                "Asset" -> arrayList.add(AssetFunction.ASSET_LIST)
                                "Claim" -> arrayList.add(AssetFunction.ASSET_USE)
                                "Still" -> arrayList.add(AssetFunction.ASSET_BAD)
                                "Category" -> arrayList.add(AssetFunction.ASSET_CLASSIFY)
                                "Warehousing" -> arrayList.add(AssetFunction.ASSET_ENTER)
                                "Damage" -> arrayList.add(AssetFunction.ASSET_FIX)
                            }
                        }
                        addData(arrayList) { false }
                    }
                }.finally {
                    // The finally block receives null on success, so the global handler is called
                    // only with a real error.
                    it?.let { NetConfig.errorHandler.onError(it) }
                }
            }
        }.showLoading()
    }

    override fun initData() {}
}
