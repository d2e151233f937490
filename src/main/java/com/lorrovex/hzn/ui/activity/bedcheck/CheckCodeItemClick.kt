/*
 * Handles a tap on a check-code row: it closes the bottom sheet, then, in a dialog-backed scope,
 * applies the tapped code to this student, toasts the server message and reloads the activity.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.bean.response.ApartStudent
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

class CheckCodeItemClick(
    private val popup: BottomSheetPopup,
    private val activity: DormitoryRoomActivity,
    private val student: ApartStudent
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        popup.dismiss()
        val modelPosition = holder.modelPosition
        // The row model is forced non-null below, so every row must hold a CodeBs.
        val codeBs = holder.getModel<CodeBs?>()
        activity.scopeDialog {
            with(activity) { updateCheckStatus(codeBs!!, student) {
                it.throwLoadEnd()
                it.message.toast()
                activity.initData()
            } }
        }
    }

}
