/*
 * Shows a paged, pull-to-refresh list of asset-use records, fetched by posting a claim request
 * built from a filter configuration, a status string and the current page index. newInstance packs
 * the filter and status into the arguments, and preInit unpacks them before the view is built.
 * initView wires item clicks to a details screen and starts the first load. The host activity
 * pushes new filters through onRefreshUseFilter; if the fragment is hidden, the reload is deferred
 * to onResume through an atomic flag.
 */
package com.lorrovex.hzn.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewNotTitleBinding
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.claim1
import com.lorrovex.hzn.network.bean.response.AssetUse
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.activity.asset.AssetUseDetailsActivity
import com.lorrovex.hzn.ui.activity.asset.AssetUseListActivity
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.base.putFunction
import com.lorrovex.hzn.ui.extension.getDpInt
import com.lorrovex.hzn.ui.popup.AssetFilterPopup
import java.util.concurrent.atomic.AtomicBoolean

class AssetUseListFragment :IBaseFragment<LayoutRecyclerviewNotTitleBinding>() , AssetUseListActivity.AssetUseFilterRefresh{

    /**
     * Set when a filter change arrives while the fragment is not visible, so the reload can happen
     * on the next onResume.
     */
    private val isRefreshUseFilter = AtomicBoolean(false)

    // 使用延迟初始化的属性
    lateinit var filterConfig: AssetFilterPopup.FilterConfig
    lateinit var stillStatus: String

    companion object {
        private const val ARGS_FILTER_ASSET_DATA = "args_filter_asset_data"
        private const val ARGS_STILL_STATUS = "args_still_status"

        fun newInstance(filterConfig: AssetFilterPopup.FilterConfig,stillStatus:String,function: FunctionInfor): AssetUseListFragment {
            val fragment = AssetUseListFragment()
            val bundle = Bundle()
            bundle.putParcelable("args_filter_asset_data", filterConfig)
            bundle.putString("args_still_status", stillStatus)
            fragment.arguments = bundle
            // Arguments already holds this same Bundle, so the function data added after the
            // assignment still reaches the fragment.
            bundle.putFunction(function)
            return fragment
        }
    }

    override fun preInit(): Boolean {
        // With no status argument, this returns false before either lateinit field is assigned.
        val status = arguments?.getString(ARGS_STILL_STATUS)?:return false
        // A missing filter falls back to a default FilterConfig instead of failing.
        filterConfig = arguments?.getParcelable<AssetFilterPopup.FilterConfig>(ARGS_FILTER_ASSET_DATA) ?: AssetFilterPopup.FilterConfig()
        stillStatus = status
        return super.preInit()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutRecyclerviewNotTitleBinding = LayoutRecyclerviewNotTitleBinding.inflate(inflater,container,false)

    override fun initData() {

    }

    override fun initView() {
        viewBinding.page.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        viewBinding.rvMain.run {
            val padding = getDpInt(24)
            setPadding(padding, 0, padding, 0)
            linear().divider(R.drawable.item_asset_recycler_view_divider).setup {
                addType<AssetUse>(R.layout.item_asset_use_list)
                onClick(R.id.v_container){
                    // getModel passes the clicked AssetUse to the details screen; a RESULT_OK
                    // reply reloads the list.
                    startActivityForResult(AssetUseDetailsActivity::class, {
                        putExtra("extra_asset_use_data", getModel<Parcelable>())
                        attachFunctionData(this)
                    }) { resultCode, _ ->
                        if (resultCode == Activity.RESULT_OK){
                            // The qualified receiver is needed because `this` inside setup refers
                            // to the adapter scope, not the fragment.
                            this@AssetUseListFragment.viewBinding.page.refresh()
                        }
                    }
                }
            }
        }
        viewBinding.page.onRefresh {
            loadData()
        }.autoRefresh()
    }

    /**
     * Declared as a PageRefreshLayout extension so that index and addData refer to the paging
     * state of the layout that called it.
     */
    private fun PageRefreshLayout.loadData(){
        scope {
            val result = Post<ApiResponse<DataListPage<AssetUse>>>("Claim") {
                claim1(
                    user.relKey,
                    filterConfig.user?.teaKey?:"",
                    stillStatus,
                    filterConfig.barcode,
                    filterConfig.asset?.assetKey?:"",
                    filterConfig.formatStartTime,
                    filterConfig.formatEndTime,
                    index
                )
            }.await()
            // At the end of the data, an empty page is added with a false has-more flag, which
            // stops further load-more requests. Otherwise the page's items are appended and more
            // pages are still expected.
            if (result.isLoadEnd()){
                addData(emptyList()){ false }
            }else {
                addData(result.data.list) { true }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // getAndSet(false) both reads and clears the flag, so a deferred reload runs only once.
        if (isRefreshUseFilter.getAndSet(false)){
            viewBinding.page.showLoading()
        }
    }

    override fun onRefreshUseFilter(newFilterConfig: AssetFilterPopup.FilterConfig?) {
        // A null config keeps the previous filter, so the reload below uses the old settings.
        newFilterConfig?.let {
            filterConfig = it
        }
        //只有当前页面展示才刷新
        if(this.isVisible){
            viewBinding.page.showLoading()
        }else{
            isRefreshUseFilter.getAndSet(true)
        }
    }
}
