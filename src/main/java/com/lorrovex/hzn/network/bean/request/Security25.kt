/*
 * Holds four string fields, which Gson serializes under matching JSON keys.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security25(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("teachers") val teachers: String,
    @SerializedName("type") val type: String,
    @SerializedName("actionType") val actionType: String)
