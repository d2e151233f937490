/*
 * Shows one asset claim record passed in through the intent and lets the user browse its return
 * history or start a return. preInit reads the AssetUse extra, initView fills the header fields,
 * wires both buttons and sets up the asset list and image grid, and initData then posts a "Claim"
 * request whose list fills that adapter. A successful return screen marks this activity's result
 * OK and reloads the list.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetUseDetailsBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.claim2
import com.lorrovex.hzn.network.bean.response.AssetUse
import com.lorrovex.hzn.network.bean.response.AssetUseDetails
import com.lorrovex.hzn.ui.adapter.assetInfoMiniAdapterConfig
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.handlerServerTime

class AssetUseDetailsActivity : IBaseActivity<ActivityAssetUseDetailsBinding>() {

    companion object {
        const val EXTRA_ASSET_USE_DATA = "extra_asset_use_data"
    }

    private lateinit var adapter: BindingAdapter
    /**
     * Assigned in preInit, and every later method reads it, so they depend on preInit having
     * returned true.
     */
    private lateinit var assetUseData: AssetUse

    override fun bindView(): ActivityAssetUseDetailsBinding {
        return ActivityAssetUseDetailsBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // A null intent and a missing extra both lead to the toast and a false return.
        val intentAssetUseData = intent?.getParcelableExtra<AssetUse>(EXTRA_ASSET_USE_DATA)
        if (intentAssetUseData == null) {
            toast("数据异常")
            return false
        }
        assetUseData = intentAssetUseData
        return super.preInit()
    }

    override fun initView() {
        setTitle("领用详情")
        updateButtonState()
        viewBinding.tvClaimName.text = assetUseData.userClaimName
        viewBinding.tvUserName.text = assetUseData.userName
        viewBinding.tvClaimNo.text = assetUseData.claimNo
        viewBinding.tvDateTime.text = assetUseData.insertDate.handlerServerTime()
        // A null return date shows as empty text instead of the string "null".
        viewBinding.tvReturnDate.text = assetUseData.returnDate ?: ""
        viewBinding.tvExplain.text = assetUseData.explain
        viewBinding.tvRemark.text = assetUseData.remark
        viewBinding.ivSign.loadImage(assetUseData.claimSin)
        viewBinding.tvReturnDetails.setOnClickListener {
            startActivity(AssetUseReturnDetailsListActivity::class) {
                putExtra("extra_claim_key", assetUseData.claimKey)
                attachFunctionData(this)
            }
        }
        viewBinding.tvReturn.setOnClickListener {
            // Only RESULT_OK is handled and other result codes are ignored. The reload refreshes
            // just the asset list, so the header fields and button state keep the values from the
            // intent.
            startActivityForResult(AssetUseReturnActivity::class, {
                putExtra("extra_asset_use_data", assetUseData)
                attachFunctionData(this)
            }) { resultCode, data ->
                when(resultCode) {
                    RESULT_OK -> {
                        setResult(RESULT_OK)
                        loadUseDetails()
                    }
                }
            }
        }
        // The adapter must be created here, before initData calls loadUseDetails, because the load
        // writes adapter.models.
        adapter = viewBinding.rvAsset.assetInfoMiniAdapterConfig<AssetUseDetails>(
            onItemClick = { _, data ->
                startActivity(AssetUseBarcodeActivity::class) {
                    putExtra("extra_asset_use_details", data)
                }
            }
        )
        // For example, "a.jpg,,b.jpg" yields [a.jpg, b.jpg], while a null or blank imgUrl yields
        // an empty list and shows the placeholder instead.
        val imageUrls = assetUseData.imgUrl?.split(",")?.filter { it.isNotBlank() } ?: emptyList()
        if (imageUrls.isEmpty()) {
            viewBinding.tvEmptyImage.visibility = View.VISIBLE
            viewBinding.rvImage.visibility = View.GONE
        } else {
            viewBinding.tvEmptyImage.visibility = View.GONE
            viewBinding.rvImage.visibility = View.VISIBLE
            // The grid is read-only, with five columns.
            viewBinding.rvImage.imagePickerAdapter(this, modifyMode = false, spanCount = 5, currentData = imageUrls.toMutableList())
        }
    }

    override fun initData() {
        loadUseDetails()
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonState() {
        // Only "02" enables the return button. "01", "03" and any other code disable it with the
        // gray background, and an unrecognised code also shows a toast.
        viewBinding.tvReturn.isEnabled = when(assetUseData.stillStatus) {
            "01" -> {
                viewBinding.tvReturn.setBackgroundResource(R.drawable.bg_round_gray_18)
                false
            }
            "02" -> true
            "03" -> {
                viewBinding.tvReturn.setBackgroundResource(R.drawable.bg_round_gray_18)
                false
            }
            else -> {
                viewBinding.tvReturn.setBackgroundResource(R.drawable.bg_round_gray_18)
                toast("未知归还状态")
                false
            }
        }
        // The status name is shown whatever the code is.
        viewBinding.tvAssetStillStatus.text = assetUseData.stillStatusName
    }

    private fun loadUseDetails() {
        showLoadingView()
        scopeNetLife {
            val assetUseDetailsInfo = Post<ApiResponse<DataList<AssetUseDetails>>>("Claim") {
                claim2(user.relKey, assetUseData.claimKey)
            }.await()
            // Any exception from the request or throwLoadEnd skips the model assignment and
            // reaches finally with a non-null e.
            assetUseDetailsInfo.throwLoadEnd()
            adapter.models = assetUseDetailsInfo.data.list
            showContentView()
        }.finally { e ->
            if (e != null) {
                // Retry reruns the whole load, including the loading view.
                showErrorView {
                    loadUseDetails()
                }
            }
        }
    }
}
