/*
 * Shows a confirmation popup before a daily answer batch starts. It lists the batch's server end
 * time and its time limit in seconds, and shows the photo-capture and location tips only when the
 * batch needs them. The layout is inflated in the initializer and bound in onViewCreated, and show
 * depends on that binding because viewBinding is lateinit. A check area toggles whether the
 * confirm button is enabled. Confirming dismisses the popup and then runs the caller's callback.
 */
package com.lorrovex.hzn.ui.popup

import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupAnswerConfirmTipBinding
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class AnswerConfirmTipPopup(fragment: Fragment) : BasePopupWindow(fragment) {

    private lateinit var viewBinding: PopupAnswerConfirmTipBinding

    init {
        // Taps outside the popup are ignored, so the user moves on by confirming.
        setOutSideDismiss(false)
        contentView = createPopupById(R.layout.popup_answer_confirm_tip)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupAnswerConfirmTipBinding.bind(contentView)
        viewBinding.vCheck.setOnClickListener {
            // The button's enabled flag serves as the checkbox state. Each tap flips it, and the
            // icon is then picked from the new value, so the checked image always matches an
            // enabled button.
            viewBinding.tvConfirm.isEnabled = !viewBinding.tvConfirm.isEnabled
            viewBinding.ivCheck.setImageResource(
                if (viewBinding.tvConfirm.isEnabled) R.mipmap.icon_check_image
                else R.drawable.bg_rectangle_black
            )
        }
    }

    fun show(answerBatch: DailyAnswerBatch, callback: () -> Unit) {
        viewBinding.tvContent.text = """
            答题截止时间: ${answerBatch.getServerEndTime()}
            答题限时: ${answerBatch.answerTime} 秒
            
            答题开始后将开始计时，且中途不能退出。
            """.trimIndent()
        viewBinding.vTipsCapture.isVisible = answerBatch.getItemIsNeedCaptureImage()
        viewBinding.vTipsLocation.isVisible = answerBatch.getItemIsNeedLocation()
        // Each call to show replaces this listener, so only the latest callback runs.
        viewBinding.tvConfirm.setOnClickListener {
            dismiss()
            callback()
        }
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().from(Direction.CENTER).duration(200))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().to(Direction.CENTER).duration(200))
            .toDismiss()
    }
}
