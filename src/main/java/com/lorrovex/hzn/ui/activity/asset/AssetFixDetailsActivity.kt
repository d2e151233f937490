/*
 * Shows a read-only details screen for one asset repair record that arrives in the launching
 * intent. preInit reads the AssetFix parcel and returns false after a toast if it is missing.
 * initView relies on that value to fill the text views, load the signature image and show either a
 * photo grid or an empty-image notice.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.view.View
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityAssetFixDetailsBinding
import com.lorrovex.hzn.network.bean.response.AssetFix
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage

class AssetFixDetailsActivity :IBaseActivity<ActivityAssetFixDetailsBinding>() {

    companion object{
        /**
         * Key under which the caller must put a Parcelable AssetFix.
         */
        const val EXTRA_ASSET_FIX_DATA = "extra_asset_fix_data"
    }
    /**
     * Set only in preInit, so reading it before a successful preInit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var assetFixData: AssetFix

    override fun bindView(): ActivityAssetFixDetailsBinding {
        return ActivityAssetFixDetailsBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // On success the let block returns from preInit, so run executes only when the intent or
        // the extra is null.
        intent?.getParcelableExtra<AssetFix>(EXTRA_ASSET_FIX_DATA)?.let {
            this.assetFixData = it
            return super.preInit()
        }?:run {
            toast("数据异常")
            return false
        }

    }

    override fun initView() {
        setTitle("维修详情")
        viewBinding.tvFixName.text = assetFixData.updateRepaiName
        viewBinding.tvUserName.text = assetFixData.userName
        viewBinding.tvFixNo.text = assetFixData.repaiNo
        viewBinding.tvFixPrice.text = assetFixData.updatePrice.toString()
        viewBinding.tvAssetStatus.text = assetFixData.statusName
        viewBinding.tvAssetName.text = assetFixData.assetName
        viewBinding.tvAssetCode.text = assetFixData.code
        viewBinding.tvReason.text = assetFixData.reason
        viewBinding.tvRemark.text = assetFixData.remark
        viewBinding.ivSign.loadImage(assetFixData.repaiSin)
        // image URLs are stored comma-separated; blank entries are skipped
        val imgs = assetFixData.imgUrl?.split(",")?.filter { it.isNotBlank() }?: mutableListOf<String>()
        // For example, "a.jpg,,b.jpg" yields two images, while a null or empty imgUrl yields an
        // empty list and shows the placeholder text.
        if (imgs.isEmpty()){
            viewBinding.tvEmptyImage.visibility = View.VISIBLE
            viewBinding.rvImage.visibility = View.GONE
        }else{
            viewBinding.tvEmptyImage.visibility = View.GONE
            viewBinding.rvImage.visibility = View.VISIBLE
            // Passes a mutable copy of the filtered URLs, shown five per row.
            viewBinding.rvImage.imagePickerAdapter(this,false, spanCount = 5, currentData = imgs.toMutableList())
        }
    }

    /**
     * Left empty because all displayed data comes from the intent.
     */
    override fun initData() {

    }
}
