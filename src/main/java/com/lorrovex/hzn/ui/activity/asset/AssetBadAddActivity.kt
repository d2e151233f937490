/*
 * Screen for filling in and submitting a damage record for one asset. initView wires each field to
 * its own picker. The damaged person, compensation state, asset state and asset are kept in
 * fields, while the time, barcode and texts stay in the views. Both state dropdowns get their
 * dictionary lists through loadCodes, which fetches each list once and then reuses it. submit
 * reads and checks all inputs in a fixed order, then sends one multipart PUT and closes the screen
 * with RESULT_OK.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.view.MotionEvent
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityAssetBadAddBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.local.CodeUser
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.still1Put
import com.lorrovex.hzn.network.bean.response.AssetBarcode
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.cashierInputMode
import com.lorrovex.hzn.ui.extension.getCashierText
import com.lorrovex.hzn.ui.extension.maxInputLinkage
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.startQrcodeScan
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import com.lorrovex.hzn.ui.popup.SelectMiniPopup
import razerdp.util.KeyboardUtils
import java.io.File

/**
 * 新增损坏记录
 */
class AssetBadAddActivity : IBaseActivity<ActivityAssetBadAddBinding>() {

    /** 损坏人 */
    private var damageBsUser: CodeUser? = null
    /** 资产数据 */
    private var assetData: AssetData? = null
    /** 赔偿状态 */
    private var pczt: CodeBs? = null
    /** 资产状态 */
    private var zczt: CodeBs? = null
    /** 赔偿状态字典集合 */
    var pcztCodes: List<CodeBs>? = null
    /** 资产状态字典集合 */
    var zcztCodes: List<CodeBs>? = null
    /** 字典标识：赔偿状态 */
    val pcztFlag = "ZCPCZT"
    /** 字典标识：资产状态 */
    val zcztFlag = "ZCZT"

    /** 损坏时间戳 */
    private var damageTimestamp = -1L

    /** 图片列表 */
    private var imageFiles: List<String> = listOf()


    override fun bindView() = ActivityAssetBadAddBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("新增损坏记录")

        viewBinding.tvUser.setText(user.teaName)

        // ### 损坏人 ###
        viewBinding.tvBadUser.onClick {
            // Only the first returned entry is used, converted to CodeUser; submit later needs
            // both its teaKey and orgFlag.
            startSelectUserOrOrgActivity(IOrgType.TEACHER_AND_STUDENT, ICheckType.PERSON, false) {
                val user = it.first().toCodeUser()
                damageBsUser = user
                viewBinding.tvBadUser.setText(user.name)
            }
        }

        // ### 损坏时间 ###
        viewBinding.tvDateTime.onClick {
            // The picker opens at damageTimestamp, which is -1 until a time is first chosen.
            // Storing l makes it reopen at the last choice, though submit reads only the text s
            // shown in tvDateTime.
            showDateTimePicker(
                "选择损坏时间",
                damageTimestamp,
            ) { s, l ->
                viewBinding.tvDateTime.setText(s)
                damageTimestamp = l }
        }

        // ### 赔偿状态 ###
        viewBinding.tvDamageState.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Acts only on ACTION_DOWN and anchors the popup at the raw touch point. pos
                // indexes pcztCodes, which matches codes because loadCodes stores that same list
                // before invoking the callback.
                loadCodes(pcztFlag) { codes ->
                    SelectMiniPopup(this).show(event.rawX, event.rawY, codes.map { it.codeAllName }) { pos ->
                        pczt = pcztCodes?.get(pos)?.apply {
                            viewBinding.tvDamageState.setText(codeAllName)
                        }
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view's normal touch handling
            // still runs.
            return@setOnTouchListener false
        }

        // ### 赔偿费用 ###
        viewBinding.etPrice.cashierInputMode()

        // ### 资产 ###
        viewBinding.tvSelectAsset.onClick {
            // Opens the asset list in selection mode. Any result other than RESULT_OK is ignored
            // and keeps the previous asset, and a RESULT_OK without the parcelable extra only
            // shows a toast.
            startActivityForResult(AssetListActivity::class, {
                putExtra("extra_select_asset_mode", true)
                attachFunctionData(this)
            }) { resultCode, data ->
                when(resultCode) {
                    RESULT_OK -> {
                        data?.getParcelableExtra<AssetData>("extra_select_asset_data")?.also {
                            assetData = it
                            viewBinding.tvSelectAsset.setText(it.assetName)
                        } ?: toast("资产数据异常")
                    }
                }
            }
        }

        // ### 扫描/选择条码 ###
        viewBinding.ivBarcode.onClick {
            // Barcode actions need an asset first, since option 0 filters the barcode list by this
            // asset's name and key. Both options write into etBarcode, which the user can also
            // edit by hand.
            assetData?.also { asset ->
                KeyboardUtils.close(this)
                BottomSheetPopup(this).show("请选择操作", arrayOf("选择条码", "扫描条码")) { i ,_ ->
                    when(i) {
                        0 -> {
                            startActivityForResult(AssetBarcodeListActivity::class, {
                                // joinToString turns the two codes into the single string "01,02"
                                // passed to buildIntent.
                                AssetBarcodeListActivity.buildIntent(this, asset.assetName, asset.assetKey, true, listOf("01", "02").joinToString(separator = ","))
                                attachFunctionData(this)
                            }) { resultCode, data ->
                                when(resultCode) {
                                    RESULT_OK -> {
                                        data?.getParcelableExtra<AssetBarcode>("extra_barcode_result_data")?.also {
                                            viewBinding.etBarcode.setText(it.code)
                                        } ?: toast("条码数据异常")
                                    }
                                }
                            }
                        }
                        1 -> {
                            startQrcodeScan { result ->
                                viewBinding.etBarcode.setText(result)
                            }
                        }
                        else -> toast("未知操作")
                    }
                }
            } ?: toast("请先选择资产")
        }

        // ### 资产状态 ###
        viewBinding.tvAssetState.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Works like the compensation-state dropdown, but reads and caches the zcztFlag
                // list in zcztCodes.
                loadCodes(zcztFlag) { codes ->
                    SelectMiniPopup(this).show(event.rawX, event.rawY, codes.map { it.codeAllName }) { pos ->
                        zczt = zcztCodes?.get(pos)?.apply {
                            viewBinding.tvAssetState.setText(codeAllName)
                        }
                    }
                }
            }
            return@setOnTouchListener false
        }

        // ### 描述 ###
        viewBinding.etDescribe.maxInputLinkage(200, viewBinding.tvDescribeCount)

        // ### 备注 ###
        viewBinding.etRemark.maxInputLinkage(200, viewBinding.tvRemarkCount)

        // ### 图片选择 ###
        imageFiles = viewBinding.rvImage.imagePickerAdapter(this, true, maxCount = 5)

        // ### 提交 ###
        viewBinding.tvSubmit.onClick {
            submit()
        }
    }

    /**
     * A list is fetched only when its cache is null or empty. For example, the first touch on
     * tvDamageState posts "Data" with pcztFlag and caches the result, and later touches call back
     * with the cached list and no request. An empty list from the server is stored but still
     * counts as empty, so the next touch fetches again. In the cached branch an unknown flag
     * matches no case, so nothing happens.
     */
    private fun loadCodes(codeFlag: String, callback: (List<CodeBs>) -> Unit) {
        // 数据为空则网络获取
        if ((codeFlag == pcztFlag && pcztCodes.isNullOrEmpty())
            || (codeFlag == zcztFlag && zcztCodes.isNullOrEmpty())) {
            scopeDialog {
                val response = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    data0(user.relKey, codeFlag, requireFunction().moduleKey)
                }.await()
                // The caching and callback below run only if throwLoadEnd returns normally.
                throwLoadEnd(response)
                when(codeFlag) {
                    pcztFlag -> { pcztCodes = response.data.list; callback(response.data.list) }
                    zcztFlag -> { zcztCodes = response.data.list; callback(response.data.list) }
                    else -> throw IllegalArgumentException("unknown code flag = $codeFlag.")
                }
            }
        } else {
            when(codeFlag) {
                pcztFlag -> pcztCodes?.also { callback(it) } ?: toast("未知错误")
                zcztFlag -> zcztCodes?.also { callback(it) } ?: toast("未知错误")
            }
        }
    }

    /**
     * Each check returns at the first missing value with a toast, in on-screen order: person,
     * time, price, both states, asset, barcode, description, remark, signature. Description,
     * remark and barcode are trimmed, so input made only of spaces counts as blank.
     */
    private fun submit() {
        // ### 校验 ###

        // ### 损坏人 ###
        val bsUser = damageBsUser?.teaKey
        val bsOrg = damageBsUser?.orgFlag
        if(bsUser == null || bsOrg == null) return toast("请选择损坏人")

        val damageDate = viewBinding.tvDateTime.text.toString()
        if (damageDate.isBlank()) return toast("请选择损坏时间")

        val damagePrice = viewBinding.etPrice.getCashierText().toDoubleOrNull()
        if (damagePrice == null) return toast("请输入赔偿费用")

        val pcztKey = pczt?.codeALLID
        if (pcztKey == null) return toast("请选择赔偿状态")

        val zcztKey = zczt?.codeALLID
        if (zcztKey == null) return toast("请选择资产状态")

        val assetFlag = assetData?.assetKey
        if (assetFlag == null) return toast("请选择资产")

        val barCode = viewBinding.etBarcode.text.toString().trim()
        if (barCode.isBlank()) return toast("请扫描或选择资产条码")

        val describe = viewBinding.etDescribe.text.toString().trim()
        if (describe.isBlank()) return toast("请输入描述")

        val remark = viewBinding.etRemark.text.toString().trim()
        if (remark.isBlank()) return toast("请输入备注")

        // The signature view must hold a drawing, because its file is uploaded below.
        if (viewBinding.packSign.isEmpty()) return toast("请在签名处签名")

        // ### 提交 ###
        scopeDialog {
            // still1Put adds the form fields. The signature goes up as the "Sign" part named
            // Sign.png, and each picked image as a separate "image" part.
            val response = Put<ApiResponse<Any>>("Still") {
                still1Put(user.relKey, assetFlag, zcztKey, barCode, damageDate, damagePrice, pcztKey, bsUser, bsOrg, describe, remark)
                param("Sign", "Sign.png"
                    , viewBinding.packSign.file)
                // Drops the adapter's "IMAGE_PICKER_ADD_FLAG" entry, which is not a file path, so
                // only real image paths are sent.
                imageFiles.filter { it != "IMAGE_PICKER_ADD_FLAG" }.forEach {
                    param("image", File(it))
                }
            }.await()
            throwLoadEnd(response)
            // Reached only if throwLoadEnd returns normally; the caller then receives RESULT_OK
            // and the screen closes.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Left empty because the dictionary lists are loaded on demand by loadCodes.
     */
    override fun initData() {}
}
