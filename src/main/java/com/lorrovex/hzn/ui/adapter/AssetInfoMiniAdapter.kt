/*
 * Sets up a RecyclerView as a linear BRV list of compact asset info rows and sends three tap
 * targets to the caller's callbacks: the row container, an edit icon that opens a bottom-sheet
 * choice, and a view-code label, each given the tapped model cast to T and its position.
 */
package com.lorrovex.hzn.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

fun <T : AssetInfoMini> RecyclerView.assetInfoMiniAdapterConfig(
    modifyCallback : (item : T,pos : Int, isModify : Boolean) -> Unit = { _, _, _ ->},
    viewCode : (pos : Int, item : T) -> Unit = {_, _ -> },
    onItemClick : (pos : Int, item : T) -> Unit = {_, _ -> }
) : BindingAdapter =
    linear()
        .setup {
            addType<AssetInfoMini>(R.layout.item_asset_info_mini)
            onClick(R.id.v_container) {
                onItemClick(modelPosition, getModel<T>())
            }
            // modifyCallback takes the item before the position, while viewCode and onItemClick
            // take the position first.
            onClick(R.id.iv_edit) {
                BottomSheetPopup(context).show(
                    "请选择操作",
                    arrayOf("编辑","删除")
                ) { index, _ ->
                    when(index) {
                        // Option 0 is edit and option 1 is delete, so isModify is true for an edit
                        // and false for a delete.
                        0 -> modifyCallback(getModel<T>(), modelPosition, true)
                        1 -> modifyCallback(getModel<T>(), modelPosition, false)
                    }
                }
            }
            onClick(R.id.tv_view_code) {
               viewCode(modelPosition, getModel<T>())
            }
        }
