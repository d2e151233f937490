/*
 * A bottom-sheet popup lets the user pick attendance plans from a list and hands the picked keys
 * back to a suspending caller. show pre-checks the plans whose key is in the current list, loads
 * them into the adapter, then suspends until confirm resumes it with the checked keys. Any other
 * way of dismissing the popup cancels the caller instead. The adapter's onChecked callback keeps
 * each model's itemCheck flag and the select-all label in step with the checked state. The confirm
 * handler reads those flags to build its result.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.TipUtils
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomAttendancePlanBinding
import com.lorrovex.hzn.network.bean.request.AttdPlan5
import kotlinx.coroutines.suspendCancellableCoroutine
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomAttendancePlanPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var viewBinding: PopupBottomAttendancePlanBinding
    private lateinit var adapter: BindingAdapter

    init {
        setContentView(createPopupById(R.layout.popup_bottom_attendance_plan))
        // Caps the popup at 90% of the app screen height; for example, a 2000 px screen gives 1800
        // px.
        setMaxHeight((ScreenUtils.getAppScreenHeight() * 0.9).toInt())
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomAttendancePlanBinding.bind(contentView)
        adapter = initAdapter()
        viewBinding.tvSelectAll.setOnClickListener {
            val modelCount = adapter.modelCount
            // If every row is checked, this unchecks all of them; if any row is unchecked, it
            // checks all of them.
            adapter.checkedAll(modelCount != adapter.checkedCount)
        }
    }

    private fun initAdapter(): BindingAdapter {
        return viewBinding.rvPlan.linear().setup {
            addType<AttdPlan5>(R.layout.item_attendance_time_mini)
            onClick(R.id.v_container) {
                // The toggle goes through setChecked so that onChecked fires and updates both the
                // flag and the label.
                setChecked(modelPosition, !getModel<AttdPlan5>().itemCheck)
            }
            onChecked { position: Int, checked: Boolean, allChecked: Boolean ->
                getModel<AttdPlan5>(position).itemCheck = checked
                notifyItemChanged(position)
                viewBinding.tvSelectAll.text = if (allChecked) "取消全选" else "全选"
            }
        }
    }

    suspend fun show(allPlans: List<AttdPlan5>, currentPlansKey: List<String>): List<String> {
        return suspendCancellableCoroutine { cont ->
            val checkedIndexes = mutableListOf<Int>()
            allPlans.forEachIndexed { index, plan5 ->
                if (currentPlansKey.contains(plan5.key)){
                    plan5.itemCheck = true
                    checkedIndexes.add(index)
                }
            }
            adapter.models = allPlans
            checkedIndexes.forEach {
                // This runs after models are set so that the indexes collected above line up with
                // the adapter's rows.
                adapter.setChecked(it, true)
            }
            viewBinding.vConfirm.setOnClickListener {
                // The toast does not block confirming, so an empty selection still resumes the
                // caller with an empty list.
                if (adapter.checkedCount == 0) TipUtils.toast("未选择任何方案")
                @Suppress("UNCHECKED_CAST")
                val list = (adapter.models as? List<AttdPlan5>)
                    ?.filter { it.itemCheck }
                    ?.map { it.key }
                    ?: emptyList()
                // Resuming before dismiss leaves the continuation inactive, so the dismiss
                // listener skips its cancel.
                if (cont.isActive) cont.resume(list) {}
                dismiss()
            }
            // Closing the popup any other way cancels the waiting caller.
            onDismissListener = object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    if (cont.isActive) cont.cancel()
                }
            }
            // Cancelling the caller closes the popup. The onDismiss that follows finds the
            // continuation already inactive and does nothing.
            cont.invokeOnCancellation {
                dismiss()
            }
            showPopupWindow()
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
}
