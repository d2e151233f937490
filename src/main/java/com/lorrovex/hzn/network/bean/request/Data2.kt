/*
 * Gson request body that pairs relkey, key and type with paging. index and size are sent as JSON
 * numbers and the rest as strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data2(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("size")
    val size: Int
)
