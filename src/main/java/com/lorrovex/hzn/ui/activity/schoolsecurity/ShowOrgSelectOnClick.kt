/*
 * Handles a tap on an organisation row in the bottom-sheet popup: it closes the popup, rejects an
 * organisation already in the activity's fieldClass with a toast, and otherwise appends it as a
 * deletable, imageless IdName, then refreshes the class list and the empty views.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import com.drake.brv.BindingAdapter
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

// 组织选择弹窗中条目的点击处理
class ShowOrgSelectOnClick(
    private val popup: BottomSheetPopup, private val activity: SchoolSecurityRecordAddActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // 首先关闭弹窗
        popup.dismiss()

        val orgBs = holder.getModel<CodeBs>()

        // 判断是否已经选过了
        for (item in activity.fieldClass) {
            // Duplicates are found by matching the stored id against codeALLID in a linear scan.
            if (item.id == orgBs.codeALLID) {
                toast("已选择 ${orgBs.codeAllName}")
                return
            }
        }

        activity.fieldClass.add(SchoolSecurityRecord.IdName(orgBs.codeALLID, orgBs.codeAllName).apply {
            itemShowImage = false
            itemShowDelete = true
        })

        activity.viewBinding.rvClass.adapter?.notifyDataSetChanged()

        activity.refreshAllRecyclerViewEmpty()
    }
}
