/*
 * Defines the request body for a paged query bounded by begin and end. Gson writes each property
 * under its @SerializedName key, so renaming a Kotlin property does not change the JSON.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * index and size page the results; security7 sends 20 for size unless its caller passes another
 * value.
 */
data class Security7(
    @SerializedName("relkey")
    val relkey: String,
    //老师ID
    @SerializedName("teacher")
    val teacher: String,
    //班级ID
    @SerializedName("classId")
    val classId: String,
    //项目ID
    @SerializedName("project")
    val project: String,
    @SerializedName("type")
    val type: String,
    //开始时间
    @SerializedName("begin")
    val begin: String,
    //结束时间
    @SerializedName("end")
    val end: String,
    //索引
    @SerializedName("index")
    val index: Int,
    //分页大小
    @SerializedName("size")
    val size: Int,
    //是否是筛选模式
    @SerializedName("isFilterMode")
    val isFilterMode: String = ""
)
