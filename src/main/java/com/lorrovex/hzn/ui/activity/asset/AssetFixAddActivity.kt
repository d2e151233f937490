/*
 * Records an asset repair: the screen collects the asset, a barcode, an asset state, the cost, the
 * repairer, a time, a reason, a remark, a signature and up to five images, then sends them in one
 * PUT request. The asset comes back from AssetListActivity. The barcode comes either from
 * AssetBarcodeListActivity, which needs the asset chosen first, or from a QR scan. State codes are
 * fetched the first time the state field is touched and are then cached in the activity. submit
 * checks the fields in a fixed order and, on a good response, returns RESULT_OK and closes the
 * screen.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.app.Activity
import android.view.MotionEvent
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityAssetFixAddBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.still2Put
import com.lorrovex.hzn.network.bean.response.AssetBarcode
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.cashierInputMode
import com.lorrovex.hzn.ui.extension.cashierText
import com.lorrovex.hzn.ui.extension.maxInputLinkage
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.startQrcodeScan
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import com.lorrovex.hzn.ui.popup.SelectMiniPopup
import razerdp.util.KeyboardUtils
import java.io.File

/**
 * 展示维修新增页面。
 */
class AssetFixAddActivity : IBaseActivity<ActivityAssetFixAddBinding>() {

    /**
     * Set only from the asset list result; both the barcode button and submit stop while it is
     * null.
     */
    private var assetData: AssetData? = null
    /**
     * Only its codeALLID is sent on submit.
     */
    private var zczt: CodeBs? = null
    /**
     * The popup index is looked up in this same list, so it must not change between showing the
     * popup and the selection.
     */
    private var zcztCodes: List<CodeBs>? = null
    /**
     * Starts at -1 until a time is picked, and the last picked stamp is given back to the picker
     * as its preset; submit sends the displayed text, not this value.
     */
    private var damageTimestamp = -1L
    private var imageFiles: List<String> = emptyList()

    override fun bindView(): ActivityAssetFixAddBinding {
        return ActivityAssetFixAddBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("维修登记")

        viewBinding.tvUser.text = user.teaName
        viewBinding.tvDateTime.onClick {
            showDateTimePicker("选择损坏时间", damageTimestamp) { dateTime, timeStamp ->
                viewBinding.tvDateTime.text = dateTime
                damageTimestamp = timeStamp
            }
        }

        viewBinding.etPrice.cashierInputMode()

        viewBinding.tvSelectAsset.onClick {
            // The list opens in selection mode and gets this screen's function data through
            // attachFunctionData.
            startActivityForResult(AssetListActivity::class, {
                putExtra("extra_select_asset_mode", true)
                attachFunctionData(this)
            }) { resultCode, intent ->
                if (resultCode == Activity.RESULT_OK) {
                    // A missing parcel on an OK result shows a toast and keeps the previous
                    // selection.
                    intent?.getParcelableExtra<AssetData>("extra_select_asset_data")?.let { data ->
                        assetData = data
                        viewBinding.tvSelectAsset.text = data.assetName
                    } ?: toast("资产数据异常")
                }
            }
        }

        viewBinding.ivBarcode.onClick {
            // The barcode list is filtered by the asset's name and key, so both barcode options
            // are blocked until an asset is chosen.
            val assetData = assetData ?: run {
                toast("请先选择资产")
                return@onClick
            }
            KeyboardUtils.close(this@AssetFixAddActivity)
            BottomSheetPopup(this@AssetFixAddActivity).show("请选择操作", arrayOf("选择条码", "扫描条码")) { index, _ ->
                when (index) {
                    0 -> {
                        startActivityForResult(AssetBarcodeListActivity::class, {
                            // codeState "03" limits the list to barcodes already reported as
                            // damaged, matching the tip message shown to the user.
                            AssetBarcodeListActivity.buildIntent(
                                this,
                                assetName = assetData.assetName,
                                assetKey = assetData.assetKey,
                                selectMode = true,
                                codeState = "03",
                                tipMessage = "当前只显示已报损（维修中）的条码。",
                            )
                            attachFunctionData(this)
                        }) { resultCode, intent ->
                            if (resultCode == Activity.RESULT_OK) {
                                intent?.getParcelableExtra<AssetBarcode>("extra_barcode_result_data")?.let { data ->
                                    viewBinding.etBarcode.setText(data.code)
                                } ?: toast("条码数据异常")
                            }
                        }
                    }
                    1 -> {
                        // A scanned value is written as it is, with no check that it belongs to
                        // the selected asset.
                        startQrcodeScan {
                            viewBinding.etBarcode.setText(it)
                        }
                    }
                    else -> {
                        toast("未知操作")
                    }
                }
            }
        }

        // Acts on ACTION_DOWN and returns false, so the touch is not consumed; the popup is placed
        // at the raw screen coordinates of the touch.
        viewBinding.tvAssetState.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                loadCodes { list ->
                    SelectMiniPopup(this@AssetFixAddActivity)
                        .show(event.rawX, event.rawY, list.map { it.codeAllName }) { index ->
                            val code = zcztCodes?.get(index)
                            // zczt is overwritten even when the lookup gives null, but the label
                            // changes only when a code was found.
                            zczt = code
                            if (code != null) {
                                viewBinding.tvAssetState.text = code.codeAllName
                            }
                        }
                }
            }
            false
        }

        viewBinding.etReason.maxInputLinkage(200, viewBinding.tvReasonCount)
        viewBinding.etRemark.maxInputLinkage(200, viewBinding.tvRemarkCount)
        // The returned list is kept, and the picker's add placeholder is filtered out of it at
        // submit.
        imageFiles = viewBinding.rvImage.imagePickerAdapter(this, true, maxCount = 5)
        viewBinding.tvSubmit.onClick {
            submit()
        }
    }

    override fun initData() {
    }

    private fun loadCodes(callback: (List<CodeBs>) -> Unit) {
        // A request is made only when the cache is null or empty, so if the filter removes every
        // code, the next touch requests again.
        if (zcztCodes.isNullOrEmpty()) {
            scopeDialog {
                val zcztResponse = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    data0(user.relKey, "ZCZT", requireFunction().moduleKey)
                }.await()
                // throwLoadEnd runs before the list is read, so the cache is filled only after the
                // response passes it.
                throwLoadEnd(zcztResponse)

                // Entries whose codeALLID is "02" are never offered.
                zcztCodes = zcztResponse.data.list.filter { it.codeALLID != "02" }
                callback(zcztCodes.orEmpty())
            }
        } else {
            callback(zcztCodes ?: run {
                toast("未知错误")
                return
            })
        }
    }

    /**
     * Each check returns at the first failure with its own toast, so one message shows at a time,
     * in this order: repairer, time, cost, state, asset, barcode, reason, remark, signature.
     */
    private fun submit() {
        val fixUser = viewBinding.etFixUser.text.toString().trim()
        if (fixUser.isBlank()) {
            return toast("请选择维修人")
        }

        val fixDate = viewBinding.tvDateTime.text.toString()
        if (fixDate.isBlank()) {
            return toast("请选择维修时间")
        }

        // The cashier text must parse as a Double: "150.5" gives 150.5, while empty or non-numeric
        // text gives null and stops the submit.
        val fee = viewBinding.etPrice.cashierText.toDoubleOrNull() ?: let {
            return toast("请输入维修费用")
        }

        val zcztId = zczt?.codeALLID ?: let {
            return toast("请选择资产状态")
        }

        val assetKey = assetData?.assetKey ?: let {
            return toast("请选择资产")
        }

        val barcode = viewBinding.etBarcode.text.toString().trim()
        if (barcode.isBlank()) {
            return toast("请扫描或选择资产条码")
        }

        val reason = viewBinding.etReason.text.toString().trim()
        if (reason.isBlank()) {
            return toast("请输入说明")
        }

        val remark = viewBinding.etRemark.text.toString().trim()
        if (remark.isBlank()) {
            return toast("请输入备注")
        }

        if (viewBinding.packSign.isEmpty()) {
            return toast("请在签名处签名")
        }

        scopeDialog {
            val response = Put<ApiResponse<Any>>("Still") {
                // The arguments are positional, so their order must match still2Put's parameters.
                still2Put(
                    user.relKey,
                    assetKey,
                    zcztId,
                    barcode,
                    reason,
                    remark,
                    fixDate,
                    fee,
                    fixUser,
                )
                // The signature is sent as part "Sign" named "Sign.png", and each picked image as
                // its own "image" part.
                param("Sign", "Sign.png", viewBinding.packSign.file)
                // The placeholder entry is dropped so that only real file paths become upload
                // parts.
                imageFiles.filter { it != "IMAGE_PICKER_ADD_FLAG" }.forEach { path ->
                    param("image", File(path))
                }
            }.await()
            throwLoadEnd(response)
            // Reached only if throwLoadEnd returns normally; only then does the caller get
            // RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
