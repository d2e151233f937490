/*
 * Holds one row of a leave-school record as Gson reads it. Each property is tied to its JSON key:
 * dormitory, phones, remark, signature image, type and weeks.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * rowNumber is the only Int, and every other field arrives as a String. Type comes next to its
 * display text TypeName.
 */
data class LeaveSchoolIn(
        @SerializedName("Dormitory")
        val dormitory: String,
        @SerializedName("Key")
        val key: String,
        @SerializedName("ParentPhone")
        val parentPhone: String,
        @SerializedName("Phone")
        val phone: String,
        @SerializedName("Remark")
        val remark: String,
        @SerializedName("row_number")
        val rowNumber: Int,
        @SerializedName("SignImage")
        val signImage: String,
        @SerializedName("Type")
        val type: String,
        @SerializedName("TypeName")
        val typeName: String,
        @SerializedName("UserKey")
        val userKey: String,
        @SerializedName("UserName")
        val userName: String,
        @SerializedName("Weeks")
        val weeks: String
)
