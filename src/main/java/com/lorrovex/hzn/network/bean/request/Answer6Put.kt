/*
 * Gson body sent by answer6Put, carrying RelKey and BatchKey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Answer6Put(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("BatchKey")
    val batchKey: String
)
