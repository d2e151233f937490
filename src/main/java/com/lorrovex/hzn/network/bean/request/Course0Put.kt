/*
 * Four-string request body; Gson writes each property under its SerializedName key, so price is
 * sent as text.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Course0Put(
    @SerializedName("relkey")
    val relkey: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("price")
    val price: String,
)
