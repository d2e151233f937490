/*
 * Gson request body holding relkey, key and type as strings, with the annotations fixing each JSON
 * key.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data3(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String
)
