/*
 * A bottom sheet that lists Question items and hands taps back to the caller through two callbacks
 * passed to show(). onViewCreated binds the layout, and the lazy adapter uses that binding when
 * show() first fills the list. A tap on an item's container goes to the item callback. A long
 * press or the edit view goes to the modify callback, which also receives this popup. Tapping
 * outside does not close it; only the close icon or the caller's own dismiss does.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupTeacherVideoManageDetailsBinding
import com.lorrovex.hzn.network.bean.response.Question
import com.lorrovex.hzn.ui.base.IBaseActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class TeacherVideoManageDetailsPopup(activity: IBaseActivity<*>) : BasePopupWindow(activity as Context) {

    private lateinit var viewBinding: PopupTeacherVideoManageDetailsBinding

    /**
     * Built on first access, which happens in show() through setModels, so viewBinding must
     * already be bound by then.
     */
    private val adapter: BindingAdapter by lazy {
        viewBinding.rvCourse.linear().setup {
            addType<Question>(R.layout.item_teacher_video_manage_details)
            onClick(R.id.v_container) {
                onItemClick?.invoke(getModel<Question>())
            }
            onLongClick(R.id.v_container) {
                // Long press and the edit view (next handler) both go through startEditActivity,
                // so both run the same modify callback.
                startEditActivity(getModel<Question>())
            }
            onClick(R.id.v_edit) {
                startEditActivity(getModel<Question>())
            }
        }
    }

    /**
     * Replaced on every show() call, so only the most recent caller's handlers run.
     */
    private var onClickModifyQuestion: ((popup: TeacherVideoManageDetailsPopup, question: Question) -> Unit)? =
        null
    private var onItemClick: ((question: Question) -> Unit)? = null

    init {
        setOutSideDismiss(false)
        setContentView(
            createPopupById(
                R.layout.popup_teacher_video_manage_details
            )
        )
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Must run before show() or the adapter is accessed, because both read the lateinit
        // viewBinding.
        viewBinding = PopupTeacherVideoManageDetailsBinding.bind(contentView)
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun startEditActivity(question: Question) {
        // Passes this popup along so the callback can dismiss it or keep using it.
        onClickModifyQuestion?.invoke(this, question)
    }

    fun show(
        title: String,
        data: MutableList<Question>,
        onModifyQuestion: (popup: TeacherVideoManageDetailsPopup, question: Question) -> Unit,
        onClickItem: (question: Question) -> Unit
    ) {
        this.onClickModifyQuestion = onModifyQuestion
        this.onItemClick = onClickItem
        viewBinding.tvTitle.setText(title)
        // The popup is shown first and the list is filled after; each call replaces the whole
        // model list with data.
        showPopupWindow()
        adapter.setModels(data)
    }

    /**
     * Show and dismiss both slide along the bottom edge over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.BOTTOM)
                .duration(200)
        ).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .to(Direction.BOTTOM)
                .duration(200)
        ).toDismiss()
    }
}
