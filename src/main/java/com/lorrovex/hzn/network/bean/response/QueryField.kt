package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * One field of a person's record: its code set (codeBS) and its value as text.
 */
data class QueryField(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("codeBS")
    val codeBS: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("textValue")
    val textValue: String = "",
)
