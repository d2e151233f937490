package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 *@Describe: 检查单
 */
data class Apart6(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("TeacherKey")
    val teacherKey: String,
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("BuildingKey")
    val buildingKey: String,
    @SerializedName("FloorKey")
    val floorKey: String,
    @SerializedName("DormKey")
    val dormKey: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int,
    @SerializedName("BedKey")
    val bedKey: String
)
