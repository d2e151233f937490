/*
 * Shows a popup with a blurred background that lists daily answer batches. Tapping a row dismisses
 * the popup and opens DailyAnswerActivity for that batch. onViewCreated binds the layout and sets
 * up a linear BRV list with a single item type. show then fills the models and wires the row
 * click, so it must run after binding.
 */
package com.lorrovex.hzn.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupAnswerHomeTipBinding
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch
import com.lorrovex.hzn.ui.activity.dailyanswer.answer.DailyAnswerActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class AnswerHomeTipPopup(private val activity: Activity) : BasePopupWindow(activity) {

    private lateinit var viewBinding: PopupAnswerHomeTipBinding
    private lateinit var adapter: BindingAdapter

    init {
        // Outside taps are ignored, so the popup closes only through the cancel icon or a tapped
        // row.
        setOutSideDismiss(false)
        setBlurBackgroundEnable(true)
        contentView = createPopupById(R.layout.popup_answer_home_tip)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupAnswerHomeTipBinding.bind(contentView)
        adapter = viewBinding.rvBatches.linear().setup {
            addType<DailyAnswerBatch>(R.layout.item_answer_home_tip)
        }
        viewBinding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

    fun show(answerBatch: List<DailyAnswerBatch>) {
        adapter.models = answerBatch
        // The handler runs in the adapter's view-holder scope, where getModel returns the batch
        // bound to the tapped row.
        adapter.onClick(R.id.v_container) {
            dismiss()
            val intent = Intent(activity, DailyAnswerActivity::class.java)
            // The row model is read as a Parcelable and passed under the key "extra_answer_batch",
            // so DailyAnswerBatch must be Parcelable for this cast to work.
            intent.putExtra("extra_answer_batch", getModel<Parcelable>())
            activity.startActivity(intent)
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
