/*
 * Carries one teacher assignment for a class, parsed by Gson from its JSON keys, plus two getters
 * used when showing it in a list row.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig

data class ClassTeacherInfo(
    @SerializedName("ClassKey")
    val classKey: String,
    @SerializedName("ClassNumber")
    val classNumber: String,
    @SerializedName("Office")
    val office: String,
    @SerializedName("OfficeName")
    val officeName: String,
    @SerializedName("Phone")
    val phone: String,
    @SerializedName("row_number")
    val rowNumber: Int,
    @SerializedName("Subjects")
    val subjects: String,
    @SerializedName("SubjectsName")
    val subjectsName: String,
    @SerializedName("TeacherKey")
    val teacherKey: String,
    @SerializedName("TeacherName")
    val teacherName: String
) {
    /**
     * ApiConfig builds the avatar address from teacherKey each time this is read.
     */
    val itemTeacherImage: String? get() = ApiConfig.getJoinImageAddress(teacherKey)
    /**
     * A blank or empty subjectsName shows the placeholder 未配置 instead of an empty label.
     */
    val itemSubject:String get() = subjectsName.ifBlank { "未配置" }
}
