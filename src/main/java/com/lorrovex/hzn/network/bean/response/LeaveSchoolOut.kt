/*
 * Holds one leave-from-school record that Gson fills from JSON, taking each property from the key
 * named in its @SerializedName rather than from the Kotlin property name.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so "row_number", unlike the capitalized keys, must be kept
 * exactly as written.
 */
data class LeaveSchoolOut(
    @SerializedName("Key")
    val key: String,
    @SerializedName("LeaveTime")
    val leaveTime: String,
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
    @SerializedName("ToTime")
    val toTime: String,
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
