/*
 * Shows one warehouse entry passed in through the intent: its header fields, signature and
 * attached images come from that object, and its asset rows are fetched from the server into a
 * list. initView and initData both read assetEnter, which preInit sets. initData also fills the
 * adapter that initView creates, so it relies on initView having run first.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityAssetEnterDetailsBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.warehou2
import com.lorrovex.hzn.network.bean.response.AssetEnter
import com.lorrovex.hzn.network.bean.response.AssetEnterDetails
import com.lorrovex.hzn.ui.adapter.assetInfoMiniAdapterConfig
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage

// 入库详情
class AssetEnterDetailsActivity : IBaseActivity<ActivityAssetEnterDetailsBinding>() {

    private lateinit var assetEnter: AssetEnter
    private lateinit var adapter: BindingAdapter

    companion object {
        const val EXTRA_ASSET_ENTER = "extra_asset_enter"
    }

    override fun bindView(): ActivityAssetEnterDetailsBinding = ActivityAssetEnterDetailsBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        // When the extra is missing, a toast is shown and false is returned without calling super,
        // so the lateinit assetEnter is never left unset for later use.
        val assetEnterResult = intent?.getParcelableExtra<AssetEnter>(EXTRA_ASSET_ENTER)
        if (assetEnterResult != null) {
            assetEnter = assetEnterResult
        } else {
            "数据异常".toast()
            return false
        }
        return super.preInit()
    }

    override fun initView() {
        setTitle("入库详情")

        viewBinding.apply {
            tvUser.text = assetEnter.lastUser
            tvTime.text = assetEnter.lastDate
            tvNo.text = assetEnter.assetWarehouNO
            tvSumPrice.text = assetEnter.total
            tvRemark.text = assetEnter.remark
            ivSign.loadImage(assetEnter.warehouSin)
            // The adapter is kept in a field so initData can set its rows after the request. A tap
            // opens barcode entry for the tapped row's deatailKey.
            adapter = rvAsset.assetInfoMiniAdapterConfig<AssetEnterDetails.Asset>(onItemClick = { index, data ->
                // 点击条码录入
                startActivity(AssetEnterBarcodeActivity::class) {
                    putExtra("extra_asset_enter_key", data.deatailKey)
                }
            })
            // imgUrl is a comma-separated string with blank parts dropped, so "a.jpg,,b.jpg" gives
            // two images, while null or "" gives none and shows the empty label.
            val imgList = (assetEnter.imgUrl?.split(",")?.filter { it.isNotBlank() } ?: emptyList()).toMutableList()
            if (imgList.isNotEmpty()) {
                tvEmptyImage.visibility = View.GONE
                rvImage.visibility = View.VISIBLE
                rvImage.imagePickerAdapter(this@AssetEnterDetailsActivity, false, spanCount = 5, currentData = imgList)
            } else {
                tvEmptyImage.visibility = View.VISIBLE
                rvImage.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        showLoadingView()
        scopeNetLife {
            val response = Post<ApiResponse<AssetEnterDetails>>("Warehou") {
                warehou2(user.relKey, assetEnter.assetWarehouKey)
            }.await()
            // Any exception thrown in this block ends up in finally as a non-null cause.
            response.throwLoadEnd()
            adapter.models = response.data.list
            showContentView()
        }.finally {
            // After a failure, the empty view's retry calls initData again, which shows the
            // loading view first. After a success, it is null and the content view stays.
            if (it != null) {
                showEmptyView {
                    initData()
                }
            }
        }
    }
}
