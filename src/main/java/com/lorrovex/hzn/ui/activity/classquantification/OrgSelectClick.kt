/*
 * Handles a tap in the organisation bottom sheet: it closes the popup, then adds the tapped CodeBs
 * to the activity's fieldClass list unless that id is already present, and refreshes the class
 * list and its empty states.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import com.drake.brv.BindingAdapter
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

class OrgSelectClick(private val popup: BottomSheetPopup,private val activity: ClassQuantificationRecordAddActivity) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        popup.dismiss()
        val index = holder.modelPosition
        val item = holder.getModel<CodeBs>()
        // Duplicates are matched by codeALLID against existing ids; a repeat only shows a toast.
        if(activity.fieldClass.any { it.id==item.codeALLID }) {
            toast("已选择 ${item.codeAllName}")
            return
        }
        activity.fieldClass.add(
            SchoolSecurityRecord.IdName(item.codeALLID, item.codeAllName).apply {
                itemShowImage = false
                itemShowDelete = true
            }
        )
        activity.viewBinding.rvClass.adapter?.notifyDataSetChanged()
        activity.refreshAllRecyclerViewEmpty()
    }

}
