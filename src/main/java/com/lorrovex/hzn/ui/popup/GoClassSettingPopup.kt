/*
 * A form popup for adding or editing a class by name, class type and teacher. show() fills in the
 * fields, stores the confirm callback and opens the popup. While it is open, the picker listeners
 * set up in onViewCreated write configClassType and configTeacherKey. The confirm listener checks
 * all three values, then dismisses the popup and passes them to the callback. show() reads
 * viewBinding, so onViewCreated must have run before show() is called.
 */
package com.lorrovex.hzn.ui.popup

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupGoClassSettingBinding
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.KeyboardUtils

/**
 * 班级设置弹窗（新增或修改）
 */
class GoClassSettingPopup(
    val activity: IBaseActivity<*>,
) : BasePopupWindow(activity) {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: PopupGoClassSettingBinding

    /**
     * Holds "1" to "4" once chosen or pre-filled; an empty value means nothing was chosen and
     * blocks confirm.
     */
    private var configClassType: String = ""
    /**
     * The chosen teacher's teaKey; an empty value blocks confirm.
     */
    private var configTeacherKey: String = ""
    /**
     * Replaced on every show() call and invoked only after all three checks in the confirm
     * listener pass.
     */
    private var callConfirm: ((className: String, classType: String, teacherKey: String) -> Unit)? =
        null

    init {
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        // Caps the height at 85% of the app screen height; for example, 2000 px gives 1700.
        setMaxHeight((ScreenUtils.getAppScreenHeight() * 0.85).toInt())
        contentView = createPopupById(R.layout.popup_go_class_setting)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupGoClassSettingBinding.bind(contentView)

        // 选择班级类型，类型值为选项序号加 1
        viewBinding.tvSelectClassType.setOnClickListener {
            KeyboardUtils.close(viewBinding.etClassName)
            // Codes come from position, so this label order must match the when mapping in show();
            // for example, 生物班 at index 2 becomes "3".
            BottomSheetPopup(context).show("班级类型", arrayOf("化学班", "地理班", "生物班", "政治班")) { index, item ->
                configClassType = (index + 1).toString()
                viewBinding.tvSelectClassType.setText(item)
            }
        }

        // 选择老师
        viewBinding.tvSelectTeacher.setOnClickListener {
            KeyboardUtils.close(viewBinding.etClassName)
            // Only the first returned code is used; if the list is empty or toCodeUser yields
            // null, the previous teacher stays selected.
            activity.startSelectUserOrOrgActivity(
                IOrgType.TEACHER,
                ICheckType.PERSON,
                false,
            ) { codes ->
                codes.firstOrNull()?.toCodeUser()?.let { pair ->
                    configTeacherKey = pair.teaKey
                    viewBinding.tvSelectTeacher.setText(pair.name)
                }
            }
        }

        // 取消
        viewBinding.tvCancel.setOnClickListener {
            KeyboardUtils.close(viewBinding.etClassName)
            dismiss()
        }

        // 新增或修改
        viewBinding.tvConfirm.setOnClickListener {
            // Trimmed first, so a name of only spaces fails the blank check.
            val className = viewBinding.etClassName.text.toString().trim()
            if (className.isBlank()) {
                toast("请输入班级名称")
                return@setOnClickListener
            }
            if (configClassType.isBlank()) {
                toast("请选择班级类型")
                return@setOnClickListener
            }
            if (configTeacherKey.isBlank()) {
                toast("请选择任课教师")
                return@setOnClickListener
            }
            KeyboardUtils.close(viewBinding.etClassName)
            // The popup closes before the callback runs, so the callback sees it already
            // dismissed.
            dismiss()
            callConfirm?.invoke(className, configClassType, configTeacherKey)
        }
    }

    fun show(className: String = "", classType: String = "", teacherKey: String = "", teacherName: String = "", callback: (className: String, classType: String, teacherKey: String) -> Unit) {
        // Edit mode is chosen when any argument is non-blank; for example, passing only
        // teacherName still shows the edit title.
        if (className.isBlank() && classType.isBlank() && teacherKey.isBlank() && teacherName.isBlank()) {
            viewBinding.tvTitle.setText("新增班级")
            viewBinding.tvConfirm.setText("新增")
        } else {
            viewBinding.tvTitle.setText("修改班级")
            viewBinding.tvConfirm.setText("修改")
        }
        viewBinding.etClassName.setText(className)
        configClassType = classType
        // An unknown code shows an empty label, but configClassType still keeps that code, so
        // confirm accepts it.
        viewBinding.tvSelectClassType.setText(when (classType) {
            "1" -> "化学班"
            "2" -> "地理班"
            "3" -> "生物班"
            "4" -> "政治班"
            else -> ""
        })
        configTeacherKey = teacherKey
        viewBinding.tvSelectTeacher.setText(teacherName)
        this.callConfirm = callback
        showPopupWindow()
    }
}
