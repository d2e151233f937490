/*
 * Gson request body of five strings. Each @SerializedName fixes the JSON key, so renaming a Kotlin
 * property does not change the sent field name.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data0Put(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("relation")
    val relation: String,
    @SerializedName("telephone")
    val telephone: String,
    @SerializedName("type")
    val type: String
)
