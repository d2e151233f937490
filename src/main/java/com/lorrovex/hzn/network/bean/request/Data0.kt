/*
 * Gson request body in which the annotations keep the JSON keys relkey, flag and model even if the
 * properties are renamed.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data0(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("model")
    val model: String
)
