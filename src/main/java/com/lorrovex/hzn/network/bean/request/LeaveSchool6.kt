package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 职工请假查询
 * @param relKey 职工识别码
 * @param year 年
 * @param weeks 周
 */
data class LeaveSchool6(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Year")
    val year: Int,
    @SerializedName("Weeks")
    val weeks: Int

)
