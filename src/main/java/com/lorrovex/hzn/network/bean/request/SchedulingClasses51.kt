/*
 * Request body that Gson writes as a JSON object, each property under the key named in its
 * SerializedName annotation.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * All nine fields are non-null Strings, so times and week are sent as text rather than numbers.
 */
data class SchedulingClasses51(
    @SerializedName("RelKey")
    val relKey :String,
    @SerializedName("ClassId")
    val classId :String,
    @SerializedName("StartTime")
    val startTime :String,
    @SerializedName("EndTime")
    val endTime :String,
    @SerializedName("SubjectId")
    val subjectId :String,
    @SerializedName("TeacherKey")
    val teacherKey :String,
    @SerializedName("Week")
    val week :String,
    @SerializedName("WhatId")
    val whatId :String,
    @SerializedName("Remark")
    val remark :String
)
