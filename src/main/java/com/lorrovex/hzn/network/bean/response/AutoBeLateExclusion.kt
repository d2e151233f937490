/*
 * Gson-mapped student excluded from automatic lateness, with every field defaulting to an empty
 * string.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig

/**
 * @Description 自动迟到 排除对象
 */
data class AutoBeLateExclusion(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("stuId")
    var stuId: String = "",
    @SerializedName("stuName")
    var stuName: String = "",
    @SerializedName("className")
    var className: String = "",
    @SerializedName("classId")
    var classId: String = "",
    @SerializedName("startTime")
    var startTime: String = "",
    @SerializedName("endTime")
    var endTime: String = ""
){
    /**
     * Transient, so Gson skips it and it starts false after parsing.
     */
    @Transient
    var selected: Boolean = false

    /**
     * take(10) keeps the first ten characters of startTime; a shorter string comes back whole, and
     * an empty one stays empty.
     */
    val startDate: String get() = startTime.take(10)
    val endDate: String get() = endTime.take(10)
    /**
     * Built from stuId by ApiConfig on each read.
     */
    val stuImage get() = ApiConfig.getJoinImageAddress(stuId)
}
