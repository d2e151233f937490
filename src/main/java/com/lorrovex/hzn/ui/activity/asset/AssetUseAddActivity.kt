/*
 * Builds an asset-use request from a list of asset entries, a chosen recipient, an optional return
 * date, an explanation, a remark, a signature and up to five images, then sends it all as one Put
 * to "Claim". Entries are created or edited in AssetEnterAndUseAssetAddActivity through toAddAsset
 * and kept in assetList, which is handed to the adapter as its models. Each add, replace or delete
 * is followed by an adapter notify call. submit checks the inputs in a fixed order before any
 * request is made, and on success it returns RESULT_OK and finishes.
 */
package com.lorrovex.hzn.ui.activity.asset

import com.brarelia.msa.startActivityForResult
import com.drake.brv.BindingAdapter
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetUseAddBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.local.CodeUser
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.Claim1Put
import com.lorrovex.hzn.network.bean.request.claim1Put
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.adapter.assetInfoMiniAdapterConfig
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.maxInputLinkage
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import java.io.File

class AssetUseAddActivity : IBaseActivity<ActivityAssetUseAddBinding>() {

    /**
     * Entries to submit; tagKey identifies an entry when an edited copy comes back.
     */
    private val assetList = mutableListOf<Claim1Put.DetailStr>()
    private lateinit var adapter: BindingAdapter
    /**
     * Stays null until a person is picked, and submit stops while its teaKey or orgFlag is null.
     */
    private var useCodeUser: CodeUser? = null
    /**
     * Return date in milliseconds, where 0 means none; it is passed back to the picker as the
     * current value.
     */
    private var currentTimestamp = 0L
    /**
     * Paths from the image picker, which can include the "IMAGE_PICKER_ADD_FLAG" placeholder that
     * submit filters out.
     */
    private var imageFiles: List<String> = listOf()
    override fun bindView() = ActivityAssetUseAddBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("领用")
        viewBinding.tvUser.setText(user.teaName)
        viewBinding.state.emptyLayout = R.layout.layout_asset_enter_empty

        // With isEdit true the item is reopened for editing; otherwise a confirmation removes it
        // by position and shows the empty view once the list is empty.
        adapter = viewBinding.rvAsset.assetInfoMiniAdapterConfig<Claim1Put.DetailStr>({ item, position, isEdit ->
            if (isEdit) {
                toAddAsset(item)
            } else {
                AskPopup(this).show("确定删除该项?") { ok ->
                    if (ok) {
                        assetList.removeAt(position)
                        adapter.notifyDataSetChanged()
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

        viewBinding.tvUseUser.onClick {
            startSelectUserOrOrgActivity(
                IOrgType.TEACHER_AND_STUDENT, ICheckType.PERSON, false
            ) {
                // Only the first selected entry becomes the recipient.
                useCodeUser = it.first().toCodeUser()
                viewBinding.tvUseUser.text = useCodeUser?.name ?: ""
            }
        }
        viewBinding.tvReturnDate.onClick {
            // Clearing resets the timestamp to 0 and the text to empty, so submit then sends an
            // empty return-date string.
            showDateTimePicker("归还日期",
                currentTimestamp,
                "yyyy-MM-dd",
                DateTimePickMode.DATE_MODE,
                false,
                System.currentTimeMillis(),
                actionClear = {
                    currentTimestamp = 0
                    viewBinding.tvReturnDate.setText("")
                }) { format, timestamp ->
                currentTimestamp = timestamp
                viewBinding.tvReturnDate.setText(format)
            }
        }

        viewBinding.etExplain.maxInputLinkage(200, viewBinding.tvExplainCount)
        viewBinding.etRemark.maxInputLinkage(200, viewBinding.tvRemarkCount)
        viewBinding.tvSubmit.onClick {
            submit()
        }
        // The list starts empty, so the empty layout is shown first.
        showEmptyView()
    }

    /**
     * A null item opens the editor for a new entry, and a non-null item opens it for that entry;
     * the result is read only on RESULT_OK.
     */
    private fun toAddAsset(item: Claim1Put.DetailStr? = null) {
        startActivityForResult<AssetEnterAndUseAssetAddActivity>({
            with(AssetEnterAndUseAssetAddActivity) {
                buildIntent(
                    this@startActivityForResult, AssetEnterAndUseAssetAddActivity.AssetAddMode.USE, item
                )
            }
            attachFunctionData(this)
        }) { resultCode, data ->
            if (resultCode == RESULT_OK) {
                val itemTemp = data?.getParcelableExtra<Claim1Put.DetailStr>("extra_result_data")
                if (itemTemp != null) {
                    // An asset with the same tag replaces the existing entry, otherwise it is appended
                    if (assetList.any { element -> element.tagKey == itemTemp.tagKey }) {
                        val index = assetList.indexOfFirst { element -> element.tagKey == itemTemp.tagKey }
                        if (index < 0) {
                            "修改数据异常".toast()
                        } else {
                            assetList[index] = itemTemp
                            adapter.notifyItemChanged(index)
                        }
                    } else {
                        assetList.add(itemTemp)
                        adapter.notifyItemInserted(assetList.size - 1)
                    }
                    showContentView()
                } else {
                    "返回数据异常".toast()
                }
            }
        }
    }

    /**
     * Checks run as recipient, explanation, remark, signature, then at least one asset, and the
     * first failure toasts and returns; the return date is not required.
     */
    private fun submit() {
        val teaKey = useCodeUser?.teaKey
        val teaCode = useCodeUser?.orgFlag
        if (teaKey == null || teaCode == null) {
            "请选择领用人".toast()
            return
        }
        val explain = viewBinding.etExplain.text.toString()
        if (explain.isBlank()) {
            "请输入说明".toast()
            return
        }
        val remark = viewBinding.etRemark.text.toString()
        if (remark.isBlank()) {
            "请输入备注".toast()
            return
        }
        if (viewBinding.packSign.signView.isEmpty()) {
            "请在签名处签名".toast()
            return
        }
        if (assetList.isEmpty()) {
            "请选择至少一个资产".toast()
            return
        }
        val file = viewBinding.packSign.file
        scopeDialog {
            val resp = Put<ApiResponse<Any>>(
                "Claim",
            ) {
                claim1Put(
                    user.relKey,
                    teaKey,
                    teaCode,
                    assetList,
                    explain,
                    viewBinding.tvReturnDate.text.toString(),
                    remark
                )
                // The signature goes under "Sign" as Sign.png, and each real image path is added
                // under the repeated key "image".
                param("Sign", "Sign.png", file)
                imageFiles.filter { it != "IMAGE_PICKER_ADD_FLAG" }.forEach {
                    param("image", File(it))
                }
            }.await()
            // Runs before the success toast, setResult and finish, so those steps come only after
            // the response has been checked.
            resp.throwLoadEnd()
            resp.message.toast()
            setResult(RESULT_OK)
            finish()
        }.finally {
            // Deletes the signature file in finally, whether the request succeeds or fails.
            file.delete()
        }
    }

    override fun initData() {}
}
