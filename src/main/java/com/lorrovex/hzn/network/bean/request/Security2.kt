/*
 * Pairs relkey and key strings, which Gson writes under those same JSON keys.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security2(
    @SerializedName("relkey") val relkey: String ,
    @SerializedName("key")
    val key: String
)
