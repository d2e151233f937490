/*
 * Gson maps these two strings to the JSON keys RelKey and ClassId.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class SchedulingClasses37(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ClassId")
    val classId: String
)
