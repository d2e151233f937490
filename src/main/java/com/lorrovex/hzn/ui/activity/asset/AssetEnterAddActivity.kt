/*
 * Builds a warehouse entry. The user adds or edits assets on a separate add screen, each returned
 * item goes into assetList, and the price total is recomputed after every change. Submit sends the
 * remark, the signature image and the picked photos in one multipart PUT. assetList is read by the
 * adapter, the result handler, the total and submit.
 */
package com.lorrovex.hzn.ui.activity.asset

import com.drake.brv.BindingAdapter
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetEnterAddBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.Warehou0Put
import com.lorrovex.hzn.network.bean.request.warehou0Put
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.adapter.assetInfoMiniAdapterConfig
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.maxInputLinkage
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.popup.AskPopup
import java.io.File
import java.math.BigDecimal

class AssetEnterAddActivity : IBaseActivity<ActivityAssetEnterAddBinding>() {

    /**
     * Each tagKey appears at most once, because a returned item whose tagKey is already present
     * replaces that entry instead of being added.
     */
    private val assetList = mutableListOf<Warehou0Put.Detail>()
    private lateinit var adapter: BindingAdapter
    /**
     * Filled from imagePickerAdapter; submit drops the picker's add-marker entry before uploading.
     */
    private var imageFiles = listOf<String>()

    override fun bindView() = ActivityAssetEnterAddBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("新增入库")
        viewBinding.state.setEmptyLayout(R.layout.layout_asset_enter_empty)
        viewBinding.tvUser.text = user.teaName

        adapter = viewBinding.rvAsset.assetInfoMiniAdapterConfig<Warehou0Put.Detail>({ item, index, isAdd ->
            if (isAdd) {
                // 编辑
                toAddAsset(item)
            } else {
                // 删除
                AskPopup(this@AssetEnterAddActivity).show("确定删除该项?") { ok ->
                    if (ok) {
                        // The index comes from the adapter callback. After removal the total is
                        // recomputed, and the empty layout appears once no item is left.
                        assetList.removeAt(index)
                        adapter.notifyDataSetChanged()
                        calculatePrice()
                        if (assetList.isEmpty()) {
                            showEmptyView()
                        }
                    }
                }
            }
        })
        adapter.models = assetList

        imageFiles = viewBinding.rvImage.imagePickerAdapter(this, true, maxCount = 5)

        viewBinding.vAddAsset.onClick {
            toAddAsset()
        }

        viewBinding.etRemark.maxInputLinkage(200, viewBinding.tvRemarkCount)
        viewBinding.tvSubmit.onClick {
            submit()
        }
    }

    /**
     * With null, the add screen opens in ENTER mode for a new item; with an item, that item is
     * handed over for editing.
     */
    private fun toAddAsset(currentAsset: Warehou0Put.Detail? = null) {
        startActivityForResult(AssetEnterAndUseAssetAddActivity::class, {
            AssetEnterAndUseAssetAddActivity.buildIntent(
                this,
                AssetEnterAndUseAssetAddActivity.AssetAddMode.ENTER,
                currentAsset
            )
            attachFunctionData(this)
        }) { result, data ->
            if (result == RESULT_OK) {
                data?.let {
                    val newData = data.getParcelableExtra("extra_result_data") as Warehou0Put.Detail?
                    newData?.let {
                        // tagKey decides the case. A tagKey already in the list means an edit that
                        // overwrites that position; any other tagKey is appended at the end.
                        if (assetList.firstOrNull { it.tagKey == newData.tagKey } == null) {
                            // 新增
                            assetList.add(newData)
                            adapter.notifyItemInserted(assetList.size - 1)
                        } else {
                            // 修改
                            assetList.indexOfFirst { it.tagKey == newData.tagKey }.let { index ->
                                if (index < 0) {
                                    toast("修改数据异常")
                                    return@let
                                }
                                assetList[index] = newData
                                adapter.notifyItemChanged(index)
                            }
                        }
                        calculatePrice()
                        showContentView()
                        // Returning here skips the error toast below. That toast shows only when
                        // the result is OK but no item could be read from it.
                        return@startActivityForResult
                    }
                }
                toast("返回数据异常")
            }
        }
    }

    private fun calculatePrice() {
        var total = BigDecimal.ZERO
        assetList.forEach {
            // An unparsable price counts as zero. For example, items ("12.50", 2) and ("abc", 3)
            // give 25.00 + 0 = 25.00.
            total += (it.price.toBigDecimalOrNull() ?: BigDecimal.ZERO) * it.quantity.toBigDecimal()
        }
        // toPlainString keeps large or small totals out of exponent notation.
        viewBinding.tvPrice.text = total.toPlainString()
    }

    private fun submit() {
        // Checks run in the order remark, signature, items; the first that fails shows its toast
        // and stops the submit.
        val remark = viewBinding.etRemark.text.toString()
        if (remark.isBlank()) {
            toast("请输入备注")
            return
        }
        if (viewBinding.packSign.signView.isEmpty()) {
            toast("请在签名处签名")
            return
        }
        val assetList = assetList
        if (assetList.isEmpty()) {
            toast("请选择至少一个资产")
            return
        }
        val signFile = viewBinding.packSign.file
        scopeDialog {
            val resp = Put<ApiResponse<Any>>("Warehou") {
                warehou0Put(user.relKey, remark, assetList)
                // The signature goes as part "Sign" named Sign.png, and each photo as a repeated
                // "image" part.
                param("Sign", "Sign.png", signFile)
                // 图片
                imageFiles.filter { it != "IMAGE_PICKER_ADD_FLAG" }.forEach { filePath ->
                    param("image", File(filePath))
                }
            }.await()
            // The success toast, setResult and finish run only if throwLoadEnd returns without
            // throwing.
            resp.throwLoadEnd()
            toast(resp.message)
            setResult(RESULT_OK)
            finish()
        }.finally {
            // The signature file is deleted once the request ends, whether it succeeded or failed.
            signFile.delete()
        }
    }

    override fun initData() {}
}
