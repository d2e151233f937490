/*
 * A modal form for creating a new asset or editing an existing one. It has a name field and three
 * pickers: measurement unit, asset classification and asset type. Each picker fetches its options
 * from the "Data" endpoint and shows them in a bottom multistage popup. The chosen item's ID is
 * stored for submission and its name is displayed. showAdd or showModify sets the mode and success
 * callback before showing. submit then validates the inputs, posts asset1 or asset2 to "Asset",
 * and on success dismisses and runs the callback.
 */
package com.lorrovex.hzn.ui.popup

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupAssetAddOrModifyBinding
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.asset1
import com.lorrovex.hzn.network.bean.request.asset2
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.bean.response.CodeBs
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

/**
 * 资产新增/修改
 */
class AssetAddOrModifyPopup(val activity: AppCompatActivity, val function: FunctionInfor, val user: UserInfor) : BasePopupWindow(activity) {

    /**
     * Decides which request body submit builds; only showAdd and showModify change it.
     */
    private var isModify = false
    /**
     * Runs after a successful submit, once the popup has been dismissed.
     */
    private var onSubmitSuccess: (() -> Unit)? = null

    private lateinit var viewBinding: PopupAssetAddOrModifyBinding
    /**
     * An empty value means nothing has been picked, which submit rejects through isBlank;
     * showModify prefills all three from the asset.
     */
    private var unitCodeBs = ""
    private var classifyCodeBs = ""
    private var typeCodeBs = ""
    /**
     * Identifies the asset being edited; only the asset2 body sends it.
     */
    private var currentModifyAssetDataKey = ""

    init {
        // Tapping outside does not close the form; keyboard adaptation keeps the name field
        // visible while typing.
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        setContentView(createPopupById(R.layout.popup_asset_add_or_modify))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupAssetAddOrModifyBinding.bind(contentView)

        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // 计量单位
        viewBinding.tvSelectUnit.setOnClickListener {
            // The flag chooses which code list the server returns. The callback keeps codeALLID
            // for the request and codeAllName for the label.
            loadData("计量单位", "JLDW") {
                unitCodeBs = it.codeALLID
                viewBinding.tvSelectUnit.text = it.codeAllName
            }
        }

        // 资产分类
        viewBinding.tvSelectClassify.setOnClickListener {
            loadData("资产分类", "ZCFL") {
                classifyCodeBs = it.codeALLID
                viewBinding.tvSelectClassify.text = it.codeAllName
            }
        }

        // 资产类型
        viewBinding.tvSelectType.setOnClickListener {
            loadData("资产类型", "ZCLX") {
                typeCodeBs = it.codeALLID
                viewBinding.tvSelectType.text = it.codeAllName
            }
        }

        viewBinding.vSubmit.setOnClickListener {
            submit()
        }
    }

    /** 展示新增弹窗 */
    fun showAdd(submitSuccess: () -> Unit) {
        isModify = false
        onSubmitSuccess = submitSuccess

        viewBinding.vSubmit.text = "新 增"

        showPopupWindow()
    }

    /** 展示修改弹窗 */
    fun showModify(assetData: AssetData, submitSuccess: () -> Unit) {
        isModify = true
        onSubmitSuccess = submitSuccess

        // Prefilling the IDs as well as the labels lets the user submit without picking again;
        // unchanged values are sent as they were.
        currentModifyAssetDataKey = assetData.assetKey
        unitCodeBs = assetData.assetUnit
        classifyCodeBs = assetData.assetClass
        typeCodeBs = assetData.assetType

        viewBinding.etAssetName.setText(assetData.assetName)
        viewBinding.tvSelectUnit.text = assetData.assetUnitName
        viewBinding.tvSelectClassify.text = assetData.assetClassName
        viewBinding.tvSelectType.text = assetData.assetTypeName

        viewBinding.vSubmit.text = "修 改"

        showPopupWindow()
    }

    /**
     * The request runs in a dialog scope tied to the activity. The picker opens only after the
     * response passes throwLoadEnd, with the returned list and the caller's item callback.
     */
    private fun loadData(title: String, flag: String, onItemClick: (CodeBs) -> Unit) {
        activity.scopeDialog {
            val data = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(
                    relkey = user.relKey,
                    flag = flag,
                    model = function.moduleKey
                )
            }.await()
            data.throwLoadEnd()

            BottomMultistageDataPopup(context).show(title, data.data.list, onItemClick)
        }
    }

    private fun submit() {
        // Checks run in order: name, unit, classification, type. The first missing input shows a
        // toast and returns before any request is sent.
        val assetName = viewBinding.etAssetName.text.toString()
        if (assetName.isBlank()) {
            toast("请输入资产名称")
            return
        }
        if (unitCodeBs.isBlank()) {
            toast("请选择计量单位")
            return
        }
        if (classifyCodeBs.isBlank()) {
            toast("请选择资产分类")
            return
        }
        if (typeCodeBs.isBlank()) {
            toast("请选择资产类型")
            return
        }

        activity.scopeDialog {
            val response = Post<ApiResponse<Any>>("Asset") {
                // Modify mode sends asset2, which carries assetKey; add mode sends asset1 without
                // a key.
                if (isModify) {
                    asset2(
                        relKey = user.relKey,
                        assetKey = currentModifyAssetDataKey,
                        assetName = assetName,
                        assetClass = classifyCodeBs,
                        assetUnit = unitCodeBs,
                        assetType = typeCodeBs
                    )
                } else {
                    asset1(
                        relKey = user.relKey,
                        assetName = assetName,
                        assetClass = classifyCodeBs,
                        assetUnit = unitCodeBs,
                        assetType = typeCodeBs
                    )
                }
            }.await()
            response.throwLoadEnd()
            // Shows whatever message the server returned for the accepted request.
            toast(response.message)

            // Dismissing before the callback means any refresh the caller does happens after the
            // form has closed.
            dismiss()
            onSubmitSuccess?.invoke()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Scales in from the center over 200 ms; the dismiss animation reverses this toward the
        // center.
        return AnimationHelper.asAnimation().withScale(ScaleConfig().from(Direction.CENTER).duration(200)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().to(Direction.CENTER).duration(200)).toDismiss()
    }
}
