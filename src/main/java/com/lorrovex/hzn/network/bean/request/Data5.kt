/*
 * Gson request body of relkey and key, both sent as JSON strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data5(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("key")
    val key: String
)
