/*
 * A bottom text-input popup with a title, a cancel button and a confirm button. It moves up with
 * the keyboard and does not close on outside taps. The two constructors differ only in whether a
 * Fragment or an Activity hosts the popup. show() configures the field for each call, and confirm
 * either closes first or lets the callback's result decide.
 */
package com.lorrovex.hzn.ui.popup

import android.app.Activity
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomInputBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomInputPopup : BasePopupWindow {

    private lateinit var viewBinding: PopupBottomInputBinding

    /**
     * When true, confirm closes the popup, then passes the text and ignores the result. When
     * false, the popup stays open unless the callback returns true, which keeps invalid input on
     * screen.
     */
    private var confirmAutoDismiss = false

    /**
     * fragment初始化
     */
    constructor(fragment: Fragment, autoDismiss: Boolean = false) : super(fragment) {
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        setContentView(createPopupById(R.layout.popup_bottom_input))
        confirmAutoDismiss = autoDismiss
    }

    /**
     * activity初始化
     */
    constructor(activity: Activity, autoDismiss: Boolean = false) : super(activity) {
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        setContentView(createPopupById(R.layout.popup_bottom_input))
        confirmAutoDismiss = autoDismiss
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomInputBinding.bind(contentView)
        viewBinding.tvCancel.setOnClickListener { dismiss() }
        // The keyboard opens on etContent each time the popup shows.
        setAutoShowKeyboard(viewBinding.etContent, true)
    }

    fun show(
        title: String,
        content: String = "",
        minLines: Int = 4,
        maxSize: Int = 0,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        call: (String) -> Boolean
    ) {
        // A local copy lets the multi-line flag be added for this call only.
        var type = inputType
        viewBinding.tvTitle.text = title
        viewBinding.etContent.minLines = minLines
        // With minLines 1 the field is single-line. Any other value ORs in the multi-line flag, so
        // TYPE_CLASS_TEXT with the default 4 becomes text plus multi-line.
        if (minLines == 1) {
            // 单行输入
            viewBinding.etContent.isSingleLine = true
        } else {
            // 多行输入，自动换行
            type = type or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // A maxSize of 0 or less adds no length filter.
        if (maxSize > 0) {
            // 过滤输入长度
            viewBinding.etContent.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxSize)))
        }
        viewBinding.etContent.setText(content)
        // Puts the cursor after any prefilled text.
        if (content.isNotBlank()) {
            //将光标移动至最后
            viewBinding.etContent.setSelection(content.length)
        }
        //设置输入类型
        viewBinding.etContent.inputType = type
        // The listener is replaced on every show(), so confirm always uses the latest callback.
        viewBinding.tvConfirm.setOnClickListener {
            // 用意单独不自动关闭
            if (confirmAutoDismiss) {
                dismiss()
                call.invoke(viewBinding.etContent.text.toString())
            } else {
                if (call.invoke(viewBinding.etContent.text.toString())) {
                    dismiss()
                }
            }
        }
        showPopupWindow()
    }

    // 从底部平移动画
    override fun onCreateShowAnimation() = AnimationHelper
        .asAnimation()
        .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200))
        .toShow()

    override fun onCreateDismissAnimation() = AnimationHelper
        .asAnimation()
        .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200))
        .toDismiss()

    /**
     * INPUT_TYPE_PASSWORD is passed as inputType. Unless minLines is 1, show() also adds the
     * multi-line flag to it.
     */
    companion object {

        /**
         * 密码输入类型
         */
        const val INPUT_TYPE_PASSWORD = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }
}
