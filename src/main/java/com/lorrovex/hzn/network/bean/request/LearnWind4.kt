/*
 * Request body for learnWind4 that sends RelKey and a single Time string.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class LearnWind4(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Time")
    val time: String,
)
