/*
 * Has the same shape as Security2: relkey and key strings under matching JSON keys.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security6(
    @SerializedName("relkey") val relkey: String ,
    @SerializedName("key")
    val key: String
)
