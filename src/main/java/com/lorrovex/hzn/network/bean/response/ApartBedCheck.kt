/*
 * Gson-mapped record whose fields bind to capitalized JSON keys through SerializedName. It adds
 * two helpers that build image addresses from the student and teacher keys through ApiConfig.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig

/**
 * rowNumber is the only Int field and the only one mapped from a snake_case key, row_number; every
 * other field is a String.
 */
data class ApartBedCheck(
    @SerializedName("Bed")
    val bed: String,
    @SerializedName("BedKey")
    val bedKey: String,
    @SerializedName("ClassName")
    val className: String,
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("Key")
    val key: String,
    @SerializedName("MasterKey")
    val masterKey: String,
    @SerializedName("MasterName")
    val masterName: String,
    @SerializedName("MasterPhone")
    val masterPhone: String,
    @SerializedName("ResultId")
    val resultId: String,
    @SerializedName("ResultName")
    val resultName: String,
    @SerializedName("row_number")
    val rowNumber: Int,
    @SerializedName("Status")
    val status: String,
    @SerializedName("StatusName")
    val statusName: String,
    @SerializedName("StudentKey")
    val studentKey: String,
    @SerializedName("StudentName")
    val studentName: String,
    @SerializedName("TeacherKey")
    val teacherKey: String,
    @SerializedName("TeacherName")
    val teacherName: String
){
    /**
     * The address is computed on each call rather than stored, so it always follows studentKey;
     * the teacher helper below works the same way.
     */
    fun getStudentImage():String = ApiConfig.getJoinImageAddress(studentKey)
    fun getTeacherImage():String = ApiConfig.getJoinImageAddress(teacherKey)
}
