/*
 * Request body that Gson writes as JSON, with six String fields and two Int paging fields.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * PageIndex and PageSize go out as JSON numbers, while BeginTime and EndTime stay text.
 */
data class SchedulingClasses8(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("StudentKey")
    val studentKey: String,
    @SerializedName("BeginTime")
    val beginTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("TackName")
    val tackName: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
