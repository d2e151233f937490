/*
 * Maps one subject entry of a class-management response from its JSON keys and lets it appear as a
 * bottom-sheet option, with the title as the shown text.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.popup.BottomSheetItem

data class ClassManageSubject(
    @SerializedName("Attribute")
    val attribute: String,
    @SerializedName("CodeALLID")
    val codeAllId: String,
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("Sort")
    val sort: Int,
    @SerializedName("SubjectsKey")
    val subjectsKey: String,
    @SerializedName("Title")
    val title: String
) : BottomSheetItem{
    override val itemText: String get() = title

}
