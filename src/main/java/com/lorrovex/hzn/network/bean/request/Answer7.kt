/*
 * Gson body sent by answer7, with the same two capitalised keys as Answer6Put.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Answer7(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("BatchKey")
    val batchKey: String
)
