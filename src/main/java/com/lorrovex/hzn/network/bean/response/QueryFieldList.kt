package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * The asked-for fields of one person (key).
 */
data class QueryFieldList(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("fields")
    val fields: List<QueryField> = emptyList(),
)
