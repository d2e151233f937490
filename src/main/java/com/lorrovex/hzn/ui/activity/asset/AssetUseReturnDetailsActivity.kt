/*
 * Shows one asset return record that the launching Intent carries as a parcelable
 * AssetUseReturnDetails. preInit stores that record, or shows a toast and returns false without
 * calling the base preInit. initView then fills the text fields, the signature image, the asset
 * list and the attached-image grid from it. Tapping an asset opens
 * AssetUseReturnDetailsBarcodeActivity with that asset's detail list. initData is empty, so
 * everything on screen comes from the Intent.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.view.View
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityAssetUseReturnDetailsBinding
import com.lorrovex.hzn.network.bean.response.AssetUseReturnDetails
import com.lorrovex.hzn.ui.adapter.assetInfoMiniAdapterConfig
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage

/**
 * 领用别人资产归还详情
 */
class AssetUseReturnDetailsActivity : IBaseActivity<ActivityAssetUseReturnDetailsBinding>() {

    /**
     * Assigned only in preInit and read in initView, so initView must run after preInit has
     * succeeded or this lateinit throws.
     */
    private lateinit var userReturnData: AssetUseReturnDetails

    companion object {
        const val EXTRA_USE_RETURN_DATA = "extra_use_return_data"
    }

    override fun bindView(): ActivityAssetUseReturnDetailsBinding {
        return ActivityAssetUseReturnDetailsBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // The return inside run leaves preInit at once, so the toast branch runs only when the
        // intent or the extra is null.
        intent?.getParcelableExtra<AssetUseReturnDetails>(EXTRA_USE_RETURN_DATA)?.run {
            userReturnData = this
            return super.preInit()
        } ?: run {
            toast("数据异常")
            return false
        }
    }

    override fun initView() {
        setTitle("归还详情")
        userReturnData.apply {
            viewBinding.tvReturnName.text = claimUserName
            viewBinding.tvUserName.text = userName
            viewBinding.tvReturnNo.text = stillNo
            viewBinding.tvDateTime.text = time
            viewBinding.tvRemark.text = remark
            viewBinding.ivSign.loadImage(stillSin)

            // ArrayList(...) copies detailList into a concrete ArrayList, the form the barcode
            // screen reads back with getParcelableArrayListExtra.
            viewBinding.rvAsset.assetInfoMiniAdapterConfig<AssetUseReturnDetails.Asset>(onItemClick = { _, data ->
                startActivity(AssetUseReturnDetailsBarcodeActivity::class) {
                    putExtra(
                        AssetUseReturnDetailsBarcodeActivity.EXTRA_ASSET_USE_RETURN_BARCODE,
                        ArrayList(data.detailList)
                    )
                }
            }).models = list

            // imgUrl is split on commas and blank pieces are dropped, so "a.jpg,,b.jpg" gives two
            // images, while null or empty gives an empty list and the placeholder text.
            val imageList = imgUrl?.split(",")?.filter { it.isNotBlank() } ?: listOf()
            if (imageList.isEmpty()) {
                viewBinding.tvEmptyImage.visibility = View.VISIBLE
                viewBinding.rvImage.visibility = View.GONE
            } else {
                viewBinding.tvEmptyImage.visibility = View.GONE
                viewBinding.rvImage.visibility = View.VISIBLE
                // The grid shows five images per row and gets its own mutable copy of the URL
                // list.
                viewBinding.rvImage.imagePickerAdapter(
                    this@AssetUseReturnDetailsActivity,
                    false,
                    spanCount = 5,
                    currentData = imageList.toMutableList()
                )
            }
        }
    }

    override fun initData() {
    }
}
