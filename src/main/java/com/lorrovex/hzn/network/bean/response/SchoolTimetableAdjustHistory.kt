/*
 * Holds one timetable adjustment record mapped from JSON through Gson field names. It pairs an
 * outgoing teacher and subject with an incoming one for a class, weekday and period. Display
 * strings and a color resource are derived from those raw fields.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R

/**
 * The derived getters below are recomputed from these fields on every access, and none of them is
 * stored.
 */
data class SchoolTimetableAdjustHistory (
    @SerializedName("AdTeacherKey")
    val adTeacherKey: String,//调上课老师ID
    @SerializedName("AdTeacherName")
    val adTeacherName: String,//调上课老师名称
    @SerializedName("ClassId")
    val classId: String,//班级ID
    @SerializedName("ClassName")
    val className: String,//班级名称
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("Execute")
    val execute: Int,//是否执行 0 为未执行 非0 已执行
    @SerializedName("ExecuteName")
    val executeName: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("OldSubjectId")
    val oldSubjectId: String,//调下课科目ID
    @SerializedName("OldSubjectName")
    val oldSubjectName: String,//调下课科目名称
    @SerializedName("OldTeacherKey")
    val oldTeacherKey: String,//调下课老师ID
    @SerializedName("OldTeacherName")
    val oldTeacherName: String,//调下课老师名称
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("SubjectId")
    val subjectId: String,//调上课科目ID
    @SerializedName("SubjectName")
    val subjectName: String,//调上课科目名称
    @SerializedName("TeacherKey")
    val teacherKey: String,
    @SerializedName("TeacherName")
    val teacherName: String,
    @SerializedName("Week")
    val week: String,//星期几
    @SerializedName("WhatId")
    val whatId: String//第几节
) {

    // Keeps only the part before the space when the value has exactly two parts
    val itemStartTime: String
        get() = startTime.split(" ").run { if (size == 2) get(0) else startTime }
    /**
     * Follows the same rule as the start time: "x y" yields "x", while a value with no space or
     * with two spaces comes back unchanged.
     */
    val itemEndTime: String
        get() = endTime.split(" ").run { if (size == 2) get(0) else endTime }

    /**
     * Maps "1" to "7" onto Chinese day numerals, with "7" as 日, and passes any other value through
     * unchanged. It then appends the period, so week "3" and whatId "2" give "星期三 第2节  " with two
     * trailing spaces.
     */
    val itemWeekWhat: String
        get() = "星期${
            when(week) {
                "1" -> "一"
                "2" -> "二"
                "3" -> "三"
                "4" -> "四"
                "5" -> "五"
                "6" -> "六"
                "7" -> "日"
                else -> week
            }} 第${whatId}节  "

    /**
     * Any non-zero value, including a negative one, counts as executed.
     */
    val isItemExecute: Boolean
        get() = execute != 0
    /**
     * Yields a color resource ID rather than a resolved color: text_gray once executed, otherwise
     * x_delete_light.
     */
    val itemExecuteColor: Int
        get() = if (isItemExecute) R.color.text_gray else R.color.x_delete_light
}
