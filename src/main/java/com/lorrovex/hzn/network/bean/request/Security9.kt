/*
 * Gson request body with relkey and key, sent by security9 as action 9.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security9(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("key")
    val key: String
)
