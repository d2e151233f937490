package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Desc 老师微课我的信息
 */
data class TeacherCourseMainInfo(
    @SerializedName("depart")
    val depart: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("money")
    val money: Double, // 112
    @SerializedName("name")
    val name: String,
    @SerializedName("orderCount")
    val orderCount: Int, // 7
    @SerializedName("playCount")
    val playCount: Int // 345
)
