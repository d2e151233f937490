/*
 * Shows a bottom sheet with a title, a switch and a confirm button, sliding in from the bottom and
 * back out over 200 ms. show opens the popup, fills in the title and the starting switch state,
 * and on confirm dismisses the popup and reports the state the user left the switch in.
 */
package com.lorrovex.hzn.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomSwitchPopupBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * @description 底部弹出框
 */
class BottomSwitchPopup(context: Context) : BasePopupWindow(context) {

    @SuppressLint("RestrictedApi")
    private lateinit var viewBinding: PopupBottomSwitchPopupBinding

    init {
        setContentView(createPopupById(R.layout.popup_bottom_switch_popup))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomSwitchPopupBinding.bind(contentView)
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200L))
            .toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200L))
            .toDismiss()

    /**
     * 显示
     * @param call 是否开启功能回调
     */
    fun show(title: String, checked: Boolean, call: (Boolean) -> Unit) {
        // The window is shown before its views are filled in, so the binding assigned in
        // onViewCreated must already exist.
        showPopupWindow()
        viewBinding.tvTitle.text = title
        viewBinding.swi.isChecked = checked
        viewBinding.tvConfirm.setOnClickListener {
            dismiss()
            // The switch is read at click time, so if it starts as true and the user turns it off,
            // the callback gets false.
            call.invoke(viewBinding.swi.isChecked)
        }
    }

}
