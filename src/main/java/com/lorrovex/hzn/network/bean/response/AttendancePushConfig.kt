/*
 * Gson-mapped response holding the arrival and departure push reminder settings: organization ids,
 * a state string, three lists of Time entries and a list of selectable Users. Each User is a
 * BottomSheetMultiItem, so a multi-select sheet reads and writes its check flag directly, and its
 * tint color follows that flag.
 */
package com.lorrovex.hzn.network.bean.response

import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.popup.BottomSheetMultiItem

/**
 * @Description 到校离校推送提醒配置
 */

data class AttendancePushConfig(
    @SerializedName("relkey")
    val relkey: String? = null,
    @SerializedName("orgs")
    val orgs: List<String>,
    @SerializedName("state")
    val state: String,
    @SerializedName("times")
    val times: List<Time>,
    @SerializedName("users")
    val users: List<User>,
    @SerializedName("gateTime")
    val gateTime: List<Time>,
    @SerializedName("pushDepartTime")
    val pushDepartTime: List<Time>,
) {
    data class Time(
        @SerializedName("time")
        var time: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("typeText")
        var typeText: String,
    ) {
        /**
         * Transient, so Gson neither reads nor writes it; it starts false after parsing and serves
         * only as a local marker.
         */
        @Transient
        var itemModify: Boolean = false
    }


    data class User(
        @SerializedName("check")
        var check: Boolean,
        @SerializedName("text")
        val text: String,
        @SerializedName("value")
        val value: String,
    ) : BottomSheetMultiItem {
        override val itemText: String get() = text
        /**
         * Writes go straight to check, so toggling the item in the sheet changes the value
         * serialized as "check" and the tint color.
         */
        override var itemCheck: Boolean
            get() = check
            set(check) {
                this.check = check
            }

        /**
         * A checked user gives R.color.main; an unchecked one gives R.color.text_gray_light.
         */
        @get:ColorRes
        val itemTintColor: Int
            get() = if (check) R.color.main else R.color.text_gray_light
    }

}
