/*
 * Bundles five string fields with two integer paging fields for Gson, so PageIndex and PageSize
 * serialize as JSON numbers while the rest serialize as strings; no parameter has a default value.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

 data class SchedulingClasses29(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("TackKey")
    val tackKey: String,
    @SerializedName("ClassKey")
    val classKey: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("StudentName")
    val studentName: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
