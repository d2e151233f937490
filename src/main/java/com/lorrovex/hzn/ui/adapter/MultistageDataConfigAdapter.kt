/*
 * Sets up a vertical list of CodeBs rows whose children can be expanded. A click on a row with
 * children toggles it open or closed, then reports the row to the caller. A long press only
 * reports it. Both callbacks receive a flag telling whether the row has children.
 */
package com.lorrovex.hzn.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.network.bean.response.CodeBs

fun RecyclerView.multistageDataConfigAdapter(
    onLongClick: (isFirand: Boolean, data: CodeBs) -> Unit = { _, _ -> },
    onClick: (isFirand: Boolean, data: CodeBs) -> Unit = { _, _ -> }
): BindingAdapter {
    return linear().setup {
        addType<CodeBs>(R.layout.item_multistage_data)
        onClick(R.id.v_container) {
            val model = getModel<CodeBs>()
            if (model.children.isNotEmpty()) {
                expandOrCollapse()
            }
            onClick(model.children.isNotEmpty(), model)
        }
        onLongClick(R.id.v_container) {
            val model = getModel<CodeBs>()
            onLongClick(model.children.isNotEmpty(), model)
        }
    }
}
