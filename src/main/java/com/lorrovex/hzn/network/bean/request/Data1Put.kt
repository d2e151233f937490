/*
 * Gson request body with the same fields as Data0Put plus key. @SerializedName keeps each JSON key
 * fixed, so renaming a Kotlin property leaves the sent field names unchanged.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data1Put(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("relation")
    val relation: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("type")
    val type: String
)
