/*
 * Request body for a paged query filtered by key, describes, label, status and type; Gson writes
 * each field under its capitalized key.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Answer2(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Describes")
    val describes: String,
    @SerializedName("Label")
    val label: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
