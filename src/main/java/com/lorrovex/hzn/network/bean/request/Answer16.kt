/*
 * Gson body that pairs a RelKey with a BatchKey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Answer16(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("BatchKey")
    val batchKey: String
)
