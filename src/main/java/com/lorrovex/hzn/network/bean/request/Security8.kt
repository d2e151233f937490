/*
 * Gson request body with relkey and key, sent by security8 as action 8.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security8(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("key")
    val key: String
)
