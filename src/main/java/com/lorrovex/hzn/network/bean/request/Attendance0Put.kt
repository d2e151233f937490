/*
 * Gson body for the attendance PUT call; every field, including lat and lgt, is serialized as a
 * JSON string under its SerializedName key.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Attendance0Put(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("content") val content: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("lgt") val lgt: String,
    @SerializedName("plan") val plan: String,
    @SerializedName("pst") val pst: String,
    @SerializedName("type") val type: String
)
