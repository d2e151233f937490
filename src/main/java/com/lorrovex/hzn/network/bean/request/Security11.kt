/*
 * Has the same five serialized fields as Security10, so both produce identical JSON for the same
 * values.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security11(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("begin") val begin: String,
    @SerializedName("end") val end: String,
    @SerializedName("type") val type: String,
    @SerializedName("exportType") val exportType: String
)
