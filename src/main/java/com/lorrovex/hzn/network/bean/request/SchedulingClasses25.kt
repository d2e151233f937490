/*
 * Carries six string fields, from RelKey to Phone, that Gson writes under their SerializedName
 * keys, so subjectsId becomes SubjectsId.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class SchedulingClasses25(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("TeacherKey")
    val teacherKey: String,
    @SerializedName("JobId")
    val jobId: String,
    @SerializedName("SubjectsId")
    val subjectsId: String,
    @SerializedName("Phone")
    val phone: String

)
