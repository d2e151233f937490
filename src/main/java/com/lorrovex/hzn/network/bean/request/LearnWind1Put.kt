/*
 * Request body for learnWind1Put; Gson writes each property under its @SerializedName key and
 * nests ClassList as LearnWindData objects.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.bean.response.LearnWindData

data class LearnWind1Put(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Time")
    val time: String,
    @SerializedName("ClassList")
    val classList: List<LearnWindData>,
)
