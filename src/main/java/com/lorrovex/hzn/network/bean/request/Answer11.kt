/*
 * Request body for a paged query filtered by key, status, title and a begin and end time; Gson
 * writes each field under its capitalized JSON key.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Answer11(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("BeginTime")
    val beginTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
