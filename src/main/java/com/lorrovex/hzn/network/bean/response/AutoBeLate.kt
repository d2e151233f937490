/*
 * Gson-mapped automatic lateness setting with a time, an enable string, a dempId and a mutable
 * list of Demp entries. Demp serves as both a multi-select sheet item and a tag, and both show its
 * name.
 */
package com.lorrovex.hzn.network.bean.response

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.adapter.item.ItemTag
import com.lorrovex.hzn.ui.popup.BottomSheetMultiItem

/**
 * 自动迟到配置
 */
data class AutoBeLate(
    @SerializedName("time")
    var time: String,
    @SerializedName("enable")
    var enable: String,
    @SerializedName("dempId")
    var dempId: String,
    @SerializedName("demps")
    val demps: MutableList<Demp>,
) {
    data class Demp(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
    ) : BottomSheetMultiItem, ItemTag {
        override val itemText: String get() = name

        /**
         * Always reports checked and ignores writes, so every Demp shows as selected and cannot be
         * unchecked through the item.
         */
        override var itemCheck: Boolean
            get() = true
            set(value) {}
        override val itemTagText: String get() = name

        @get:ColorRes
        val itemTintColor: Int
            get() = R.color.main
    }
}
