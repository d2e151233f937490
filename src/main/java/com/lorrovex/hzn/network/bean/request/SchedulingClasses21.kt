/*
 * Carries filter text and paging values for a request, and Gson writes each property under its
 * SerializedName key, so studentName becomes StudentName.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are non-null types, and only the last two are numbers.
 */
data class SchedulingClasses21(




    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("TackKey")
    val tackKey: String,
    @SerializedName("StudentName")
    val studentName: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("Subjects")
    val subjects: String,
    @SerializedName("Choose")
    val choose: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
