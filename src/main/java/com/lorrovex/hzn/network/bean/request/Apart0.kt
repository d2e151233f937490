/*
 * Gson body whose JSON names "relkey" and "model" are lowercase, unlike the Answer bodies.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Apart0(
    @SerializedName("relkey")
    val relKey: String,
    @SerializedName("model")
    val model: String
)
