/*
 * Shows a bottom sheet that shares or copies a stored piece of text. show() saves the text, and
 * the click handlers read that saved text when they fire. Two buttons send a plain-text
 * ACTION_SEND intent limited to one app package, and a third leaves the package open. The copy
 * button puts the text on the clipboard. Every action ends in a finally block that dismisses the
 * sheet, whether it succeeded or showed a failure toast.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.tooltip.longToast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomShareTextBinding
import com.lorrovex.hzn.ui.extension.onClick
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomShareTextPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var viewBinding: PopupBottomShareTextBinding
    /**
     * Empty until show() assigns it, so any action before that shares or copies an empty string.
     */
    private var shareText: String = ""

    init {
        setContentView(createPopupById(R.layout.popup_bottom_share_text))
        setPriority(BasePopupWindow.Priority.HIGH)
        setOverlayMask(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomShareTextBinding.bind(contentView)

        // Each package name limits the send intent to that one app; passing null lets the system
        // pick from any app that accepts text/plain.
        viewBinding.vWechat.onClick { share("com.tencent.mm") }
        viewBinding.vQq.onClick { share("com.tencent.mobileqq") }
        viewBinding.vOther.onClick { share(null) }
        viewBinding.vCopy.onClick {
            // Any exception from the clipboard call shows the failure toast instead of the success
            // toast, and the finally block still closes the sheet.
            try {
                ClipboardUtils.copyText(shareText)
                longToast("复制成功")
            } catch (e: Exception) {
                longToast("复制失败")
            } finally {
                dismiss()
            }
        }
    }

    private fun share(pkg: String?) {
        // startActivity throws ActivityNotFoundException when the targeted package is not
        // installed; the catch turns that into a failure toast.
        try {
            context!!.startActivity(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareText)
                // A null package removes the restriction, so the intent is not bound to any single
                // app.
                setPackage(pkg)
            })
        } catch (e: Exception) {
            longToast("分享失败")
        } finally {
            // Dismisses whether or not the share started, so the sheet never stays open after a
            // button is tapped.
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200))
            .toDismiss()
    }

    fun show(text: String) {
        // The text must be stored before the sheet opens, because the button handlers read
        // shareText only when they are tapped.
        shareText = text
        showPopupWindow()
    }
}
