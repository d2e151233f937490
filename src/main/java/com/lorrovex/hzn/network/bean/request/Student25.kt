/*
 * Gson request body for student25. Each JSON key equals its property name.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * students holds several keys joined into one string, so it is not a list.
 */
data class Student25(
    /**
     * 用户标识
     */
    @SerializedName("relkey")
    val relkey: String,
    /**
     * 学生标识（多个key用英文逗号分隔）
     */
    @SerializedName("students")
    val students: String,
    /**
     * 返回字段
     */
    @SerializedName("fields")
    val fields: String,
    @SerializedName("tag")
    val tag: String,
)
