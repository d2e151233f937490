/*
 * Shows the barcode entries of one returned asset, which arrive from the return details screen as
 * a parcelable ArrayList. preInit stores the list, or shows a toast and returns false. initView
 * binds the list to a padded linear RecyclerView with dividers and turns off pull-to-refresh. The
 * list stays as it was received, since initData loads nothing.
 */
package com.lorrovex.hzn.ui.activity.asset

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.bean.response.AssetUseReturnDetails
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.getDpInt

/**
 * 领用别人资产归还详情 - 条码
 */
class AssetUseReturnDetailsBarcodeActivity : IBaseActivity<LayoutRecyclerviewBinding>() {

    /**
     * Set only in preInit and bound as the list models in initView.
     */
    private lateinit var useCodes: List<AssetUseReturnDetails.Asset.DetailList>

    companion object {
        const val EXTRA_ASSET_USE_RETURN_BARCODE = "extra_asset_use_return_barcode"
    }

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // The ?.run returns from preInit on success, so the toast branch runs only when the intent
        // or the extra is null.
        intent?.getParcelableArrayListExtra<AssetUseReturnDetails.Asset.DetailList>(EXTRA_ASSET_USE_RETURN_BARCODE)
            ?.run {
                useCodes = this
                return super.preInit()
            } ?: run {
            toast("数据异常")
            return false
        }
    }

    override fun initView() {
        setTitle("归还条码")
        // 24dp is converted to pixels and applied as left and right padding only, so items stay
        // full height.
        getDpInt(24).let {
            viewBinding.rvMain.setPadding(it, 0, it, 0)
        }
        viewBinding.rvMain.linear().divider(R.drawable.item_asset_recycler_view_divider).setup {
            addType<AssetUseReturnDetails.Asset.DetailList>(R.layout.item_asset_use_return_view_barcode)
        }.models = useCodes
        viewBinding.page.setEnableRefresh(false)
    }

    override fun initData() {
    }
}
