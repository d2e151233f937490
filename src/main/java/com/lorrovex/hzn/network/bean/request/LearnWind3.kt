/*
 * Request body for learnWind3 that holds a time range as the StartTime and EndTime strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class LearnWind3(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String,
)
