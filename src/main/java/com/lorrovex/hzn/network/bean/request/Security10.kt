/*
 * Gson request body that sends relkey, the begin and end strings, type and exportType, each under
 * its @SerializedName key.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security10(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("begin") val begin: String,
    @SerializedName("end") val end: String,
    @SerializedName("type") val type: String,
    @SerializedName("exportType") val exportType: String
)
