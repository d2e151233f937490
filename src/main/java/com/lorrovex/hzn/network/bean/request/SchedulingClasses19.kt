/*
 * Holds a paged request body; Gson writes each property under its capitalized SerializedName key.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * PageIndex and PageSize are written as JSON numbers, not strings.
 */
data class SchedulingClasses19 (

    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int


)
