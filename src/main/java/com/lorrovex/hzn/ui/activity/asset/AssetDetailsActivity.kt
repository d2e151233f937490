/*
 * Shows one asset passed in by the launching screen: its basic fields as labels, plus five preview
 * sections of related records (enter, use, return, fix, bad), each backed by its own adapter and
 * StateLayout. preInit must succeed first, because every later method reads assetData. initView
 * wires the adapters, state layouts and navigation, then initData starts one lifecycle-bound
 * network load per section. Each load moves its StateLayout from loading to empty, content or
 * error, and tapping a section's header or any of its items opens the matching full list screen
 * for this asset.
 */
package com.lorrovex.hzn.ui.activity.asset

import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.statelayout.StateLayout
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetDetailsBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.claim1
import com.lorrovex.hzn.network.bean.request.still1
import com.lorrovex.hzn.network.bean.request.still3
import com.lorrovex.hzn.network.bean.request.still4
import com.lorrovex.hzn.network.bean.request.warehou1
import com.lorrovex.hzn.network.bean.response.AssetBad
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.bean.response.AssetEnter
import com.lorrovex.hzn.network.bean.response.AssetFix
import com.lorrovex.hzn.network.bean.response.AssetUse
import com.lorrovex.hzn.network.bean.response.AssetUseReturnDetails
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.adapter.assetDetailsGridConfig
import com.lorrovex.hzn.ui.adapter.assetDetailsLineConfig
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.AssetAddOrModifyPopup

class AssetDetailsActivity : IBaseActivity<ActivityAssetDetailsBinding>() {

    /**
     * Set once in preInit from the EXTRA_ASSET parcelable; every label, request body and
     * navigation intent reads it, so nothing may touch it before preInit runs.
     */
    lateinit var assetData: AssetData
    /**
     * One adapter per preview section, assigned in initView and filled by the matching load
     * method; a load that finishes before initView would hit an uninitialized lateinit.
     */
    private lateinit var enterAdapter: BindingAdapter
    private lateinit var useAdapter: BindingAdapter
    private lateinit var backAdapter: BindingAdapter
    private lateinit var fixAdapter: BindingAdapter
    private lateinit var badAdapter: BindingAdapter

    companion object{
        /**
         * Intent key the caller must fill with a parcelable AssetData; without it the screen shows
         * a toast and preInit returns false.
         */
        const val EXTRA_ASSET = "extra_asset"
    }

    override fun bindView() = ActivityAssetDetailsBinding.inflate(layoutInflater)

    /**
     * With no parcelable under EXTRA_ASSET, the Elvis branch shows a toast and returns false at
     * once, skipping super.preInit; only a present asset reaches the base implementation.
     */
    override fun preInit(): Boolean {
        assetData = intent.getParcelableExtra(EXTRA_ASSET) ?: let {
            "数据异常".toast()
            return false
        }
        return super.preInit()
    }

    override fun initView() {
        setTitle("资产详情")
        // The title delete icon asks for confirmation first; submitAsset runs inside a dialog
        // scope only when the popup reports true, so cancelling sends nothing.
        showTitleImageMenu(R.mipmap.icon_title_delete){
            AskPopup(this@AssetDetailsActivity).show("确定删除 ${assetData.assetName}？","提示：该操作无法撤销"){
                if(it){
                    scopeDialog {
                        submitAsset(this)
                    }
                }
            }
        }
        viewBinding.tvViewBarcode.setOnClickListener{
            startActivity(AssetBarcodeListActivity::class) {
                AssetBarcodeListActivity.buildIntent(this,assetData.assetName,assetData.assetKey)
                attachFunctionData(this)
            }
        }
        viewBinding.tvModify.setOnClickListener {
            // On a successful modify the header labels are redrawn from assetData, and RESULT_OK
            // is set so the caller can tell that something changed.
            AssetAddOrModifyPopup(this@AssetDetailsActivity,requireFunction(),user).showModify(assetData){
                initAssetBasic()
                setResult(RESULT_OK)
            }
        }
        // Enter, use and return records use the line layout and fix and bad records the grid
        // layout; in each section an item click opens the same full list as the header view below.
        enterAdapter = viewBinding.rvEnter.assetDetailsLineConfig<AssetEnter> {
            startActivity(AssetEnterListActivity::class) {
                AssetEnterListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }

        useAdapter = viewBinding.rvUse.assetDetailsLineConfig<AssetUse> {
            startActivity(AssetUseListActivity::class) {
                AssetUseListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }

        backAdapter = viewBinding.rvBack.assetDetailsLineConfig<AssetUseReturnDetails> {
            startActivity(AssetUseReturnDetailsListActivity::class) {
                AssetUseReturnDetailsListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }

        fixAdapter = viewBinding.rvFix.assetDetailsGridConfig<AssetFix> {
            startActivity(AssetFixListActivity::class) {
                AssetFixListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }

        badAdapter = viewBinding.rvBad.assetDetailsGridConfig<AssetBad> {
            startActivity(AssetBadListActivity::class) {
                AssetBadListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }

        // Gives each section's StateLayout the shared empty, error and loading layouts before
        // initData shows any state on them.
        viewBinding.stateEnter.bindStateLayout{
            loadEnterData()
        }
        viewBinding.stateUse.bindStateLayout{
            loadUseData()
        }
        viewBinding.stateBack.bindStateLayout{
            loadBackData()
        }
        viewBinding.stateFix.bindStateLayout{
            loadFixData()
        }
        viewBinding.stateBad.bindStateLayout{
            loadBadData()
        }

        // The header views repeat the item-click navigation, so a section whose list is empty or
        // failed still leads to its full list screen.
        viewBinding.vEnter.setOnClickListener{
            startActivity(AssetEnterListActivity::class) {
                AssetEnterListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }
        viewBinding.vClaim.setOnClickListener{
            startActivity(AssetUseListActivity::class) {
                AssetUseListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }
        viewBinding.vBack.setOnClickListener{
            startActivity(AssetUseReturnDetailsListActivity::class) {
                AssetUseReturnDetailsListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }
        viewBinding.vFix.setOnClickListener{
            startActivity(AssetFixListActivity::class) {
                AssetFixListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }
        viewBinding.vBad.setOnClickListener{
            startActivity(AssetBadListActivity::class) {
                AssetBadListActivity.buildIntentByAsset(this,assetData)
                attachFunctionData(this)
            }
        }
        initAssetBasic()
    }

    /**
     * Assigns the three shared state layout resources to the receiver and returns it, so it can be
     * used as a chained call.
     */
    private fun StateLayout.bindStateLayout(refresh: () -> Unit): StateLayout {
        emptyLayout = R.layout.layout_state_recyclerview_empty
        errorLayout = R.layout.layout_state_recyclerview_error
        loadingLayout = R.layout.layout_state_recyclerview_loading
        return this
    }

    /**
     * The five loads start independent coroutines with no shared state, so they run at once and
     * each section settles on its own.
     */
    override fun initData() {
        loadEnterData()
        loadUseData()
        loadBackData()
        loadFixData()
        loadBadData()
    }

    /**
     * Turns the current assetData into prefixed label text; it is called again after a modify so
     * the header matches the edited asset.
     */
    private fun initAssetBasic() {
        viewBinding.tvName.text = "资产名称: ${assetData.assetName}"
        viewBinding.tvNo.text = "资产编码: ${assetData.assetNo}"
        viewBinding.tvClassify.text = "资产分类: ${assetData.assetClassName}"
        viewBinding.tvType.text = "资产类别: ${assetData.assetTypeName}"
        viewBinding.tvUnit.text = "计量单位: ${assetData.assetUnitName}"
        viewBinding.tvNum.text = "库存数量: ${assetData.assetNum}"
        viewBinding.tvClaim.text = "领用数量: ${assetData.assetClaim}"
    }

    /**
     * Each load method follows the same path: show loading, await a typed Post, then switch to
     * empty or content. The request body builder gets the user's relKey and this asset's key, and
     * the other arguments are passed as shown.
     */
    private fun loadEnterData() {
        viewBinding.stateEnter.showLoading()
        scopeNetLife {
            val r = Post<ApiResponse<DataListPage<AssetEnter>>>("Warehou") {
                warehou1(user.relKey, 0, assetData.assetKey, "", "", "", 3)
            }.await()
            // When isLoadEnd accepts the response, the section shows its empty layout and the
            // adapter keeps its earlier models; otherwise the list replaces them and the content
            // is shown.
            if(isLoadEnd(r)){
                viewBinding.stateEnter.showEmpty()
            }else{
                enterAdapter.models = r.data.list
                viewBinding.stateEnter.showContent()
            }
        }.finally {
            it?.let{
                viewBinding.stateEnter.showError()
            }
        }
    }

    private fun loadUseData() {
        viewBinding.stateUse.showLoading()
        scopeNetLife {
            val r = Post<ApiResponse<DataListPage<AssetUse>>>("Claim") {
                claim1(user.relKey, "", "", "", assetData.assetKey, "", "", 0, 3)
            }.await()
            if(isLoadEnd(r)){
                viewBinding.stateUse.showEmpty()
            }else{
                useAdapter.models = r.data.list
                viewBinding.stateUse.showContent()
            }
        }.finally {
            it?.let{
                viewBinding.stateUse.showError()
            }
        }
    }

    private fun loadBackData() {
        viewBinding.stateBack.showLoading()
        scopeNetLife {
            // Return details arrive as a DataList, not the DataListPage used by the other four
            // sections, although each is read through r.data.list.
            val r = Post<ApiResponse<DataList<AssetUseReturnDetails>>>("Still") {
                still4(user.relKey, assetData.assetKey, "", "", "", 0, 3)
            }.await()
            if(isLoadEnd(r)){
                viewBinding.stateBack.showEmpty()
            }else{
                backAdapter.models = r.data.list
                viewBinding.stateBack.showContent()
            }
        }.finally {
            it?.let{
                viewBinding.stateBack.showError()
            }
        }
    }

    private fun loadFixData() {
        viewBinding.stateFix.showLoading()
        scopeNetLife {
            // Fix records are posted to the same "Still" path as return and bad records; only the
            // body builder (still3 here) tells the three requests apart.
            val r = Post<ApiResponse<DataListPage<AssetFix>>>("Still") {
                still3(user.relKey, assetData.assetKey, "", "", "", 0, 4)
            }.await()
            if(isLoadEnd(r)){
                viewBinding.stateFix.showEmpty()
            }else{
                fixAdapter.models = r.data.list
                viewBinding.stateFix.showContent()
            }
        }.finally {
            it?.let{
                viewBinding.stateFix.showError()
            }
        }
    }

    private fun loadBadData() {
        viewBinding.stateBad.showLoading()
        scopeNetLife {
            val r = Post<ApiResponse<DataListPage<AssetBad>>>("Still") {
                // still1 takes the asset key near the end of its arguments, unlike still3 and
                // still4 where it comes second, so the positions must match each builder's own
                // signature.
                still1(user.relKey, 0, "", "", "", assetData.assetKey, 4)
            }.await()
            if(isLoadEnd(r)){
                viewBinding.stateBad.showEmpty()
            }else{
                badAdapter.models = r.data.list
                viewBinding.stateBad.showContent()
            }
        }.finally {
            it?.let{
                viewBinding.stateBad.showError()
            }
        }
    }
}
