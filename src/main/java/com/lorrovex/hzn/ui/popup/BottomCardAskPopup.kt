/*
 * Shows a confirmation card that slides up from the bottom, with a title, content text, a cancel
 * button and a confirm button. Callers pass show a lambda that edits the shared PopupConfig. On
 * the main thread, show applies that lambda, copies the values into the dismissal flags and the
 * bound views, then opens the window. Cancel reports false and confirm reports true through
 * config.callback, and then the popup dismisses.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomCardAskBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomCardAskPopup(context: Context) : BasePopupWindow(context) {

    companion object {
        /**
         * Posts the block to the main looper's queue, so a call made on the main thread still runs
         * later rather than inline.
         */
        private fun runMain(block: () -> Unit) {
            Handler(Looper.getMainLooper()).post(Runnable(block))
        }
    }

    private lateinit var viewBinding: PopupBottomCardAskBinding
    /**
     * One config instance lives as long as the popup and each show mutates it, so fields set by an
     * earlier call carry over unless the next lambda overwrites them.
     */
    private val config = PopupConfig()

    init {
        contentView = createPopupById(R.layout.popup_bottom_card_ask)
        setPriority(Priority.HIGH)
        setOverlayMask(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomCardAskBinding.bind(contentView)

        viewBinding.run {
            tvCancel.setOnClickListener {
                // The callback fires before dismiss starts, with false meaning the user cancelled.
                config.callback(false)
                dismiss()
            }
            tvConfirm.setOnClickListener {
                config.callback(true)
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200L)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200L)).toDismiss()
    }

    private fun buildConfig() {
        setOutSideDismiss(config.outSideDismiss)
        setBackPressEnable(config.backPressEnable)
        viewBinding.run {
            tvTitle.text = config.title
            // Blank text hides the view; for example, setting confirm to "" removes the confirm
            // button and leaves only cancel.
            tvTitle.isVisible = config.title.isNotBlank()
            tvContent.text = config.context
            tvContent.isVisible = config.context.isNotBlank()
            tvCancel.text = config.cancel
            tvCancel.isVisible = config.cancel.isNotBlank()
            tvConfirm.text = config.confirm
            tvConfirm.isVisible = config.confirm.isNotBlank()
        }
    }

    fun show(cfg: PopupConfig.() -> Unit) {
        runMain {
            // The caller's lambda runs before buildConfig, so its edits are what reach the views.
            // buildConfig reads viewBinding, which is only assigned in onViewCreated.
            cfg(config)
            buildConfig()
            showPopupWindow()
        }
    }

    /**
     * 弹窗配置
     */
    data class PopupConfig(
        var title: CharSequence = "",
        var context: CharSequence = "",
        var cancel: String = "取消",
        var confirm: String = "确定",
        var outSideDismiss: Boolean = false,
        var backPressEnable: Boolean = true,
        var callback: (Boolean) -> Unit = {},
    )
}
