/*
 * Shows a bottom sheet listing SelectCourseTask rows and hands the tapped task to a callback.
 * Unlike the camera sheet, the row click handler is registered once, in adapter setup. That
 * handler reads the callback field at click time, and show() overwrites the field, so the latest
 * caller always receives the selection. A close icon dismisses without selecting anything, and the
 * sheet slides in and out from the bottom.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomSelectSubjectTaskBinding
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomSelectSubjectTaskPopup(context: Context) : BasePopupWindow(context) {
    private lateinit var viewBinding: PopupBottomSelectSubjectTaskBinding
    private lateinit var adapter: BindingAdapter
    /**
     * Null until show() runs; a row tap before then only dismisses the sheet.
     */
    private var onTaskSelecting: ((SelectCourseTask) -> Unit)? = null

    init {
        setContentView(createPopupById(R.layout.popup_bottom_select_subject_task))
        // Limits the sheet to 85% of the app screen height; for example, a 2000 px app area allows
        // 1700 px.
        setMaxHeight((ScreenUtils.getAppScreenHeight() * .85).toInt())
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomSelectSubjectTaskBinding.bind(contentView)
        // Must come after the binding is assigned, because initAdapter reads rvTask from
        // viewBinding.
        adapter = initAdapter()
        viewBinding.ivClose.setOnClickListener { dismiss() }
    }

    private fun initAdapter() = viewBinding.rvTask
        .linear()
        .setup {
            addType<SelectCourseTask>(R.layout.item_bottom_select_subject_task)

            // Registered once. The callback is looked up when the tap happens, so it always
            // targets the most recent show() caller.
            onClick(R.id.v_container) {
                dismiss()
                onTaskSelecting?.invoke(getModel())
            }
        }

    fun show(allTask: List<SelectCourseTask>, onTaskSelecting: ((SelectCourseTask) -> Unit)) {
        this.onTaskSelecting = onTaskSelecting
        // Replaces the whole task list on each call, so rows from an earlier show() do not remain.
        adapter.setModels(allTask)
        showPopupWindow()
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
}
