/*
 * Shows one damage report passed in through the launching intent and, when its status is "02",
 * lets the user mark it as compensated. preInit stores the AssetBad extra in assetBadData, and
 * initView reads that field throughout, so preInit must succeed before initView runs. initView
 * fills the text fields, the signature image and a read-only image list. The update path asks for
 * confirmation, posts to "Still", and on success changes the shown status, hides the button and
 * sets RESULT_OK.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.view.View
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityAssetBadDetailsBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.still2
import com.lorrovex.hzn.network.bean.response.AssetBad
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.popup.AskPopup

class AssetBadDetailsActivity :
    IBaseActivity<ActivityAssetBadDetailsBinding>() {

    companion object {
        const val EXTRA_ASSET_BAD_DATA = "extra_asset_bad_data"
    }

    /**
     * Reading this field before preInit assigns it throws, because it is lateinit.
     */
    lateinit var assetBadData: AssetBad

    override fun bindView(): ActivityAssetBadDetailsBinding {
        return ActivityAssetBadDetailsBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // 尝试获取参数
        val parcelable = intent?.getParcelableExtra<AssetBad>(EXTRA_ASSET_BAD_DATA)
        if (parcelable != null) {
            assetBadData = parcelable
            // The base class result is used only after the field is set; a missing extra returns
            // false instead.
            return super.preInit()
        }
        toast("数据异常")
        return false
    }

    override fun initView() {
        setTitle("报损详情")

        viewBinding.run {
            // 基础数据绑定
            tvDamageName.text = assetBadData.damageUserName // 报损人
            tvUserName.text = assetBadData.userName
            tvDamageNo.text = assetBadData.damageNo         // 报损单号
            tvDamagePrice.text = assetBadData.damagePrice.toString()
            tvDamageStatus.text = assetBadData.damageStatusName
            tvAssetStatus.text = assetBadData.assetStatusName

            // 资产信息
            tvAssetName.text = assetBadData.assetName
            tvAssetCode.text = assetBadData.code
            tvDescribe.text = assetBadData.describe
            tvRemark.text = assetBadData.remark

            // 加载签名
            ivSign.loadImage(assetBadData.damageSin)

            // 图片
            val pics = assetBadData.imgUrl?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
            if (pics.isEmpty()) {
                tvEmptyImage.visibility = View.VISIBLE
                rvImage.visibility = View.GONE
            } else {
                tvEmptyImage.visibility = View.GONE
                rvImage.visibility = View.VISIBLE
                // The adapter gets a mutable copy of the parsed URLs and a maxCount of 5.
                rvImage.imagePickerAdapter(this@AssetBadDetailsActivity, false, maxCount = 5, currentData = pics.toMutableList())
            }

            // 只有 damageStatus 为 "02" 时，才允许更新为 "已赔偿"(03)
            if (assetBadData.damageStatus == "02") {
                tvUpdateDamageStatus.setOnClickListener {
                    updateDamageStatus()
                }
                tvUpdateDamageStatus.visibility = View.VISIBLE
            } else {
                tvUpdateDamageStatus.visibility = View.GONE
            }
        }
    }

    private fun updateDamageStatus() {
        AskPopup(this).show("确定更新为已赔偿？") { result ->
            if (!result) return@show
            scopeDialog {
                // 状态参数 "03": 已赔偿
                val response = Post<ApiResponse<Any>>("Still") {
                    still2(user.relKey, assetBadData.damageKey, "03")
                }.await()
                // The lines after this run only when throwLoadEnd returns without throwing.
                response.throwLoadEnd()
                toast(response.message)
                viewBinding.tvDamageStatus.text = "已赔偿"
                viewBinding.tvUpdateDamageStatus.visibility = View.GONE
                // The caller receives RESULT_OK only after a successful update.
                setResult(RESULT_OK)
            }
        }
    }

    override fun initData() {

    }
}
