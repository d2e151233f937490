/*
 * A bottom popup for adding or modifying one scored project item, working on a private copy of the
 * item. show() stores the delete and confirm callbacks, calls refresh() to copy the item's fields
 * into the views, and opens the popup. Text watchers, switches and bottom-sheet pickers write each
 * edit back into integralData, and the pickers then call refresh() to update the views. Confirm
 * validates the copy before passing it to callSuccess. Delete asks first and then passes the
 * item's key to callDelete. Project categories are requested from the server on first use and
 * cached in parentTypes.
 */
package com.lorrovex.hzn.ui.popup

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupSchoolSecurityIntegralManangeBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.security16
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.IntegralParentType
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.deepClone
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.view.tags
import razerdp.basepopup.BasePopupWindow
import razerdp.util.KeyboardUtils
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * 学校项目分值-增加/修改项目
 */
class SchoolSecurityIntegralManagePopup(
    private val activity: IBaseActivity<*>,
    private val integralTypes: List<CodeBs>,//项目类型
    private val userTypes: List<CodeBs>,//各类人员
    private val modifyData: SecurityIntegral.Item?,//修改数据,新增传空
    private val relKey: String,
    private val useSub: Boolean //页面是否启用提交人员分值
) : BasePopupWindow(activity) {
    /**
     * Bound in onViewCreated; refresh() and every listener read it, so refresh() can only run
     * after the content view has been created.
     */
    private lateinit var viewBinding:PopupSchoolSecurityIntegralManangeBinding
    /**
     * When editing, a deep copy of the passed item is changed as the user types, so a cancelled
     * popup leaves the caller's object as it was. A new item starts from an empty Item.
     */
    private val integralData: SecurityIntegral.Item = modifyData?.deepClone() ?: SecurityIntegral.Item()
    /**
     * Filled only after a successful category request. If the request fails it stays empty, so the
     * next tap requests the list again.
     */
    private val parentTypes= mutableListOf<IntegralParentType>()
    init {
        setContentView(createPopupById(R.layout.popup_school_security_integral_manange))
        setPriority(Priority.NORMAL)
        // Outside touches do not dismiss the popup, so it closes only through cancel, confirm or
        // delete.
        setOverlayMask(true)
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupSchoolSecurityIntegralManangeBinding.bind(contentView)
        // The switch and its divider are hidden when the page does not use submitter scores, but
        // the confirm check still reads integralData.itemSubEnable.
        viewBinding.tvSubLine.visibility = if (useSub) View.VISIBLE else View.GONE
        viewBinding.swSubEnable.visibility = if (useSub) View.VISIBLE else View.GONE

        //启用状态切换
        viewBinding.swEnable.setOnCheckedChangeListener { v, isChecked ->
            viewBinding.swEnable.text= if (isChecked) "启用" else "停用"
            // enableId is kept as the string "1" or "0"; refresh() reads the same encoding back
            // when it sets the switch.
            integralData.enableId = if (viewBinding.swEnable.isChecked) "1" else "0"
        }
        //项目类型选择
        viewBinding.tvIntegralType.setOnClickListener {
            // Closes the soft keyboard opened from the title field before the sheet covers it.
            KeyboardUtils.close(viewBinding.etTitle)
            val popup = BottomSheetPopup(activity)
            popup.allData.addAll(integralTypes)
            // showData is filled from a JSON round trip through cloneGson, so its objects are
            // separate from the ones in integralTypes that allData holds.
            popup.showData.addAll(cloneGson.fromJson(cloneGson.toJson(integralTypes), object : TypeToken<List<CodeBs>>() {}.type))
            popup.viewBinding.tvTitle.text = "选择项目类型"
            popup.adapter.models = popup.showData
            //item点击监听
            popup.adapter.onClick(R.id.v_container) {
                popup.dismiss()
                modelPosition
                // getModel returns the row model that was tapped. Both the id and the display name
                // are stored so refresh() can show the name without a lookup.
                val model = getModel<CodeBs>()
                integralData.typeId = model.codeALLID
                integralData.typeText = model.codeAllName
                refresh()
            }
            popup.showPopupWindow()
        }
        //各类人员增加
        viewBinding.ivUserTypeAdd.setOnClickListener {
            KeyboardUtils.close(viewBinding.etTitle)
            // The predicate pre-marks user types whose id is already in auth. The picked items
            // then replace auth entirely. For example, if auth holds A and B and the user picks B
            // and C, auth becomes B and C.
            BottomSheetMultiPopup(activity).show("选择人员类别", userTypes, false, true, { item -> integralData.auth.any { it.id == item.id } }) { _, items ->
                userTypes.forEach { it.itemCheck = false }
                integralData.auth.clear()
                integralData.auth.addAll(items.map { SecurityIntegral.Item.Auth(it.codeALLID, it.codeAllName) })
                refresh()
            }
        }
        //取消按钮点击
        viewBinding.tvCancel.setOnClickListener { dismiss() }
        //确认按钮点击

        viewBinding.tvConfirm.setOnClickListener {
            // Checks run in order: category, then basic fields, then submitter fields. The first
            // failure shows a toast and leaves the popup open with the edits kept.
            if (integralData.parentId.isBlank()){
                "请选择项目分类".toast()
                return@setOnClickListener
            }
            if (integralData.title.isBlank() || integralData.number.isBlank() || integralData.typeId.isBlank()  || integralData.auth.isEmpty()
            ) {
                "请填写项目完整信息".toast()
                return@setOnClickListener
            }
            // The submitter score, its type and at least one submitter user type are required only
            // when itemSubEnable is true.
            if (integralData.itemSubEnable){
                if (integralData.subNumber.isBlank() || integralData.subNumberType.isBlank() || integralData.subType.isEmpty()){
                    "请填写提交人员分值完整信息".toast()
                    return@setOnClickListener
                }
            }
            // The callback receives the edited copy, not modifyData. The caller's item changes
            // only if the callback applies the copy.
            dismiss()
            callSuccess?.invoke(integralData)
        }

        //项目分类选择,首次点击时先请求分类列表
        viewBinding.tvIntegralParentId.onClick {
            // First tap: the request runs inside scopeDialog on the hosting FragmentActivity. A
            // response code of 0 fills the cache and opens the sheet; any other code shows the
            // server message.
            if (parentTypes.isEmpty()){
                (activity as FragmentActivity).scopeDialog {
                    val response = Post<ApiResponse<DataList<IntegralParentType>>>("ClassQuantification"){
                        security16(relKey)
                    }.await()
                    if (response.code ==0){
                        parentTypes.clear()
                        parentTypes.addAll(response.data.list)
                        val popup = BottomSheetPopup(activity)
                        popup.allData.addAll(parentTypes)
                        popup.showData.addAll(cloneGson.fromJson(cloneGson.toJson(parentTypes), object : TypeToken<List<IntegralParentType>>() {}.type))
                        popup.viewBinding.tvTitle.text = "请选择项目分类"
                        popup.adapter.models = popup.showData
                        //item点击监听
                        popup.adapter.onClick(R.id.v_container) {
                            popup.dismiss()
                            modelPosition
                            val model = getModel<IntegralParentType>()
                            // The category id is what the confirm check tests, and the title is
                            // what refresh() shows in tvIntegralParentId.
                            integralData.parentId = model.id
                            integralData.parentName = model.title
                            refresh()
                        }
                        popup.showPopupWindow()

                    }else response.message.toast()

                }
            }else{
                // Later taps reuse the cached list and build the same sheet without another
                // request.
                val popup = BottomSheetPopup(activity)
                popup.allData.addAll(parentTypes)
                popup.showData.addAll(cloneGson.fromJson(cloneGson.toJson(parentTypes), object : TypeToken<List<IntegralParentType>>() {}.type))
                popup.viewBinding.tvTitle.text = "请选择项目分类"
                popup.adapter.models = popup.showData
                //item点击监听
                popup.adapter.onClick(R.id.v_container) {
                    popup.dismiss()
                    modelPosition
                    val model = getModel<IntegralParentType>()
                    integralData.parentId = model.id
                    integralData.parentName = model.title
                    refresh()
                }
                popup.showPopupWindow()
            }
        }
        //项目名称输入
        viewBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string, so an empty field fails the
                // isBlank checks on confirm.
                integralData.title = s?.toString().orEmpty()
            }
        })
        //项目分值输入
        viewBinding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                integralData.number = s?.toString().orEmpty()
            }
        })
        //删除点击
        viewBinding.vDelete.setOnClickListener {
            // Only a confirmed answer closes this popup and passes integralData.key to callDelete.
            // refresh() hides this button when adding a new item.
            AskPopup(activity).show("确认删除?", "确认删除${integralData.title}?") { v ->
                if (v) {
                    dismiss()
                    callDelete?.invoke(integralData.key)
                }
            }
        }

        //提交人员分值开关
        viewBinding.swSubEnable.setOnCheckedChangeListener { v, isChecked ->
            viewBinding.swSubEnable.text = if (isChecked) "启用提交人员分值功能" else "停用提交人员分值功能"
            // Stores the switch state as "1" or "0" in subStatus.
            integralData.subStatus = if (viewBinding.swSubEnable.isChecked) "1" else "0"
            if (isChecked) {
                viewBinding.vSub.apply {
                    visibility = View.VISIBLE
                    // Pivoting on the bottom edge makes vSub grow upward from scale 0 to 1 over
                    // 120 ms.
                    pivotY = height.toFloat()
                    scaleY = 0f
                    animate().scaleY(1f).setDuration(120).start()
                }

            } else {
                viewBinding.vSub.apply {
                    pivotY = height.toFloat()
                    // vSub becomes GONE only in the end action, so its space is released after the
                    // shrink animation finishes.
                    animate().scaleY(0f).setDuration(120).withEndAction {
                        visibility = View.GONE
                    }.start()
                }
            }

        }

        //提交人员分值输入
        viewBinding.etSubNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Stored as typed; it is checked only for being non-blank when confirming with
                // itemSubEnable set.
                integralData.subNumber = s?.toString().orEmpty()
            }
        })

        //提交人员项目类型选择
        viewBinding.tvSubIntegralType.setOnClickListener {
            KeyboardUtils.close(viewBinding.etTitle)
            val popup = BottomSheetPopup(activity)
            popup.allData.addAll(integralTypes)
            popup.showData.addAll(cloneGson.fromJson(cloneGson.toJson(integralTypes), object : TypeToken<List<CodeBs>>() {}.type))
            popup.viewBinding.tvTitle.text = "请选择提交人员项目类型"
            popup.adapter.models = popup.showData
            //item点击监听
            popup.adapter.onClick(R.id.v_container) {
                popup.dismiss()
                modelPosition
                val model = getModel<CodeBs>()
                integralData.subNumberType = model.codeALLID
                integralData.subNumberTypeText = model.codeAllName
                refresh()
            }
            popup.showPopupWindow()
        }
        //各类人员增加
        viewBinding.ivSubUserTypeAdd.setOnClickListener {
            KeyboardUtils.close(viewBinding.etTitle)
            // Works like the user-type picker above, but writes to subType instead of auth.
            BottomSheetMultiPopup(activity).show("选择人员类别", userTypes, false, false, { item -> integralData.subType.any { it.id == item.id } }) { _, items ->
                userTypes.forEach { it.itemCheck = false }
                integralData.subType.clear()
                integralData.subType.addAll(items.map { SecurityIntegral.Item.Auth(it.codeALLID, it.codeAllName) })
                refresh()
            }
        }
    }




    /**
     * Both stay null until show() is called. Because they are invoked with ?., confirm and delete
     * only close the popup if show() was never called.
     */
    private var callDelete: ((key: String) -> Unit)? = null
    private var callSuccess: ((newIntegral: SecurityIntegral.Item) -> Unit)? = null
    override fun onCreateShowAnimation(): Animation {
        // Slides in from the bottom over 200 ms; the dismiss animation below slides back down over
        // the same time.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200)).toDismiss()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Order matters here: the callbacks must be set before the user can press confirm, and the
     * views must be filled before the popup appears.
     */
    fun show(callDelete: (key: String) -> Unit, callSuccess: (newIntegral: SecurityIntegral.Item) -> Unit) {
        this.callDelete = callDelete
        this.callSuccess = callSuccess
        refresh()
        showPopupWindow()
    }




    /**
     * 刷新数据
     */
    private fun refresh() {
        // Whether modifyData is null decides between the add and modify labels and whether delete
        // is shown.
        viewBinding.tvTitle.text = if (modifyData == null) "新增项目" else "修改项目"
        viewBinding.tvConfirm.text = if (modifyData == null) "新增" else "修改"
        viewBinding.vDelete.visibility = if (modifyData == null) View.GONE else View.VISIBLE
        // Setting isChecked fires the enable listener only when the state actually changes; the
        // listener then stores the same enableId and updates the label.
        viewBinding.swEnable.isChecked = integralData.enableId == "1"
        viewBinding.tagUserTypes.tags(integralData.itemAuthText)
        viewBinding.tvIntegralParentId.text = integralData.parentName
        // setText triggers the text watchers, which write the same value back into integralData.
        viewBinding.etTitle.setText(integralData.title)
        viewBinding.etNumber.setText(integralData.number)
        viewBinding.tvIntegralType.text = integralData.typeText
        // The empty placeholder shows when itemAuthText is empty and is hidden otherwise.
        viewBinding.tagUserEmpty.visibility = if (integralData.itemAuthText.isEmpty()) View.VISIBLE else View.GONE
        // If this changes the switch state, its listener runs and animates vSub open or closed.
        viewBinding.swSubEnable.isChecked = integralData.itemSubEnable
        // The label is set here as well, because the switch listener does not run when the state
        // is unchanged.
        viewBinding.swSubEnable.text = if (viewBinding.swSubEnable.isChecked) "启用提交人员分值功能" else "停用提交人员分值功能"
        viewBinding.etSubNumber.setText(integralData.subNumber)
        viewBinding.tvSubIntegralType.text = integralData.subNumberTypeText
        viewBinding.tagSubUserTypes.tags(integralData.itemSubTypeText)
        // Same empty-placeholder rule as for the main user types, applied to the submitter user
        // types.
        viewBinding.tagSubUserEmpty.visibility = if (integralData.itemSubTypeText.isEmpty()) View.VISIBLE else View.GONE
    }
}
