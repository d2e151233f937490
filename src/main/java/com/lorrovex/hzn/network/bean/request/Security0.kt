/*
 * Gson request body whose single field is serialized as relkey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security0(
    @SerializedName("relkey")
    val relkey: String
)
