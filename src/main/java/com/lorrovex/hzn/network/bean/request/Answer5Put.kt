/*
 * Gson body for answer5Put, mapping camelCase properties to the capitalised JSON names it sends.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Answer5Put(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Keys")
    val keys: String,
    @SerializedName("Result")
    val result: String,
    @SerializedName("Type")
    val type: String
)
