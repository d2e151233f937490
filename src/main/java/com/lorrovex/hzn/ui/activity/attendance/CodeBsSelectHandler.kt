/*
 * Handles a row click in a bottom-sheet list by closing the popup and then handing the clicked
 * row's CodeBs to selectCode.
 */
package com.lorrovex.hzn.ui.activity.attendance

import com.drake.brv.BindingAdapter
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

/**
 * BottomSheet弹窗内的代码选择点击回调。选中后关闭弹窗，并通过 selectCode 吐出选中的 [CodeBs]。
 */
class CodeBsSelectHandler(
    private val popup: BottomSheetPopup,
    private val selectCode: (CodeBs) -> Unit,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, it: Int) {
        popup.dismiss()
        val model = onClick.modelPosition
        // getModel casts the bound row to CodeBs, so every row in this adapter must hold a CodeBs
        // model.
        val getModel = onClick.getModel<CodeBs>()
        selectCode(getModel)
    }
}
