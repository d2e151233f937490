/*
 * Gson request body for student24. Each JSON key equals its property name.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * tag has no doc comment, and student24 defaults it to an empty string.
 */
data class Student24(
    /**
     * 用户标识
     */
    @SerializedName("relkey")
    val relkey: String,
    /**
     * 身份证号或者学生标识（两个key选填一个）
     */
    @SerializedName("student")
    val student: String,
    /**
     * 返回字段
     */
    @SerializedName("fields")
    val fields: String,
    @SerializedName("tag")
    val tag: String,
)
