/*
 * Shows a sign-and-confirm sheet that slides up from the bottom over a dimming mask, with high
 * priority. Cancel just dismisses the popup. show installs the confirm handler, which requires
 * packSign to be non-empty and its file to exist before it dismisses the popup and passes that
 * file to the callback.
 */
package com.lorrovex.hzn.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomSignBinding
import java.io.File
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * @description 电子签名弹出框，显示到顶部
 */
class BottomSignPopup(context: Context) : BasePopupWindow(context) {

    @SuppressLint("RestrictedApi")
    private lateinit var viewBinding: PopupBottomSignBinding

    init {
        setContentView(createPopupById(R.layout.popup_bottom_sign))
        priority = Priority.HIGH
        isOverlayMask = true
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomSignBinding.bind(contentView)
        // Cancel is wired once here, while confirm is bound again on every show call so that it
        // uses the latest callback.
        viewBinding.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * 显示
     * @param callback 签名文件回调
     */
    fun show(callback: (File) -> Unit) {
        viewBinding.tvConfirm.setOnClickListener {
            // Each failed check shows a toast and returns, which leaves the popup open so the user
            // can sign again.
            if (viewBinding.packSign.isEmpty()) {
                toast("请在空白处签名")
                return@setOnClickListener
            }
            val file = viewBinding.packSign.file
            if (!file.exists()) {
                toast("签名文件异常")
                return@setOnClickListener
            }
            // The popup is dismissed before the callback runs, so the callback runs while the
            // popup is already closing.
            dismiss()
            callback.invoke(file)
        }
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200L))
            .toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200L))
            .toDismiss()

}
