/*
 * Gson maps these two strings to the JSON keys RelKey and TackKey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

 data class SchedulingClasses28(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("TackKey")
    val tackKey: String
)
