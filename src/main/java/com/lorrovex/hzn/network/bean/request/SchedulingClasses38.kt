/*
 * Holds six string values, all required at construction, that Gson maps to the JSON keys named by
 * each property's @SerializedName annotation.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

 data class SchedulingClasses38(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("StudentKey")
    val studentKey: String,
    @SerializedName("TeacherKey")
    val teacherKey: String,
    @SerializedName("TackKey")
    val tackKey: String
)
