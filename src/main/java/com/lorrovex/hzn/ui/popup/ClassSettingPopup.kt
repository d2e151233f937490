/*
 * Runs a popup for adding or editing a class teacher: the teacher is picked on a user-selection
 * screen, the type and subject from bottom-sheet lists, and the phone is typed in. The choices
 * collect in the config fields, which Confirm checks before it closes the popup and passes them to
 * the callback. show() must be called to display it, since it fills the fields in edit mode, wires
 * both list pickers to the lists it is given and stores the callback.
 */
package com.lorrovex.hzn.ui.popup

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupClassSettingBinding
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.response.ClassManageSubject
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.KeyboardUtils

class ClassSettingPopup(
    val activity: IBaseActivity<*>,
) : BasePopupWindow(activity) {

    /**
     * Set only by show(); while null, a valid Confirm still closes the popup but reports nothing.
     */
    private var callConfirm: ((
        teacherKey: String,
        teacherType: String,
        teacherSubject: String,
        teacherPhone: String
    ) -> Unit)? = null

    internal lateinit var viewBinding: PopupClassSettingBinding
    /**
     * Blank means no teacher is chosen, which blocks Confirm; set by the teacher picker or by
     * show() in edit mode.
     */
    private var configTeacherKey: String = ""
    internal var configTeacherType: String = ""
    /**
     * Holds the 1-based position of the chosen subject as text, not a field of the subject; the
     * third list item gives "3".
     */
    internal var configTeacherSubject: String = ""

    init {
        // Taps outside do not close it, so only Cancel or a Confirm that passes the checks does.
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        ScreenUtils.getAppScreenHeight().let {
            // Caps the height at 85% of the app screen height; for example, 2000 px gives 1700.
            setMaxHeight((it * 0.85).toInt())
        }
        setContentView(createPopupById(R.layout.popup_class_setting))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupClassSettingBinding.bind(contentView)
        viewBinding.tvSelectTeacher.setOnClickListener {
            KeyboardUtils.close(viewBinding.etTeacherPhone)
            activity.startSelectUserOrOrgActivity(
                IOrgType.TEACHER,
                ICheckType.PERSON,
                false
            ) { selectOrgs ->
                selectOrgs.firstOrNull()?.toCodeUser()?.let {
                    configTeacherKey = it.teaKey
                    viewBinding.tvSelectTeacher.text = it.name
                }
            }
        }
        viewBinding.tvCancel.setOnClickListener {
            KeyboardUtils.close(viewBinding.etTeacherPhone)
            dismiss()
        }
        viewBinding.tvConfirm.setOnClickListener {
            // Checks run in order: teacher, type, subject, then phone. The first failure shows a
            // toast and keeps the popup open.
            if (configTeacherKey.isBlank()) {
                toast("请选择教师")
                return@setOnClickListener
            }
            if (configTeacherType.isBlank()) {
                toast("请选择教师类型")
                return@setOnClickListener
            }
            if (configTeacherSubject.isBlank()) {
                toast("请选择教师任教科目")
                return@setOnClickListener
            }
            // Trimmed, so a phone made only of spaces counts as missing.
            val teacherPhone = viewBinding.etTeacherPhone.text.toString().trim()
            if (teacherPhone.isBlank()) {
                toast("请输入教师电话")
                return@setOnClickListener
            }
            KeyboardUtils.close(viewBinding.etTeacherPhone)
            dismiss()
            // Runs after dismiss(), so the callback sees the popup already closed.
            callConfirm?.invoke(
                configTeacherKey,
                configTeacherType,
                configTeacherSubject,
                teacherPhone
            )
        }
    }

    fun show(
        allOffice: List<CodeBs>,
        allSubject: List<ClassManageSubject>,
        teacherKey: String = "",
        teacherName: String = "",
        teacherOffice: String = "",
        teacherOfficeName: String = "",
        teacherSubject: String = "",
        teacherSubjectName: String = "",
        teacherPhone: String = "",
        callback: (
            teacherKey: String,
            teacherType: String,
            teacherSubject: String,
            teacherPhone: String
        ) -> Unit
    ) {
        // In add mode only the title and button text change, and the config fields keep whatever
        // they already hold.
        if (teacherKey.isBlank()) {
            viewBinding.tvTitle.text = "新增教师"
            viewBinding.tvConfirm.text = "新增"
        } else {
            viewBinding.tvTitle.text = "修改教师"
            viewBinding.tvConfirm.text = "修改"
            configTeacherKey = teacherKey
            configTeacherType = teacherOffice
            configTeacherSubject = teacherSubject
            viewBinding.tvSelectTeacher.text = teacherName
            viewBinding.tvSelectType.text = teacherOfficeName
            viewBinding.tvSelectSubject.text = teacherSubjectName
            viewBinding.etTeacherPhone.setText(teacherPhone)
        }
        // Listeners are set again on each show() so the pickers use the lists from the latest
        // call.
        viewBinding.tvSelectType.setOnClickListener {
            KeyboardUtils.close(viewBinding.etTeacherPhone)
            BottomSheetPopup(context).apply {
                // Only offices marked with custom code "T" are teacher types
                val officeList = allOffice.filter { it.codeCustom == "T" }
                // allData gets the original objects, while showData gets copies made by a Gson
                // round trip, so edits to shown items leave the caller's list objects untouched.
                allData.addAll(officeList)
                showData.addAll(
                    cloneGson.fromJson<List<CodeBs>>(
                        cloneGson.toJson(officeList),
                        object : TypeToken<List<CodeBs>>() {}.type
                    )
                )
                // Inside apply, viewBinding is the sheet's own binding, which is why the popup's
                // binding below is reached through this@ClassSettingPopup.
                viewBinding.tvTitle.text = "教师类型"
                adapter.setModels(showData)
                adapter.onClick(R.id.v_container) {
                    // Closes the bottom sheet, not this popup.
                    dismiss()
                    val model = getModel<CodeBs>()
                    configTeacherType = model.codeALLID
                    this@ClassSettingPopup.viewBinding.tvSelectType.text = model.codeAllName
                }
            }.showPopupWindow()
        }
        viewBinding.tvSelectSubject.setOnClickListener {
            KeyboardUtils.close(viewBinding.etTeacherPhone)
            BottomSheetPopup(context).apply {
                allData.addAll(allSubject)
                showData.addAll(
                    cloneGson.fromJson<List<ClassManageSubject>>(
                        cloneGson.toJson(allSubject),
                        object : TypeToken<List<ClassManageSubject>>() {}.type
                    )
                )
                viewBinding.tvTitle.text = "任教科目"
                adapter.setModels(showData)
                adapter.onClick(R.id.v_container) {
                    dismiss()
                    val model = getModel<ClassManageSubject>()
                    // The list is not filtered, so modelPosition matches the order of allSubject.
                    configTeacherSubject = (modelPosition + 1).toString()
                    this@ClassSettingPopup.viewBinding.tvSelectSubject.text = model.title
                }
            }.showPopupWindow()
        }
        callConfirm = callback
        showPopupWindow()
    }
}
