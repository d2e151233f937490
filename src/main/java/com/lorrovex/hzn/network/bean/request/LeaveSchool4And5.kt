package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 请假查询接口
 * @param relKey 职工识别码
 * @param studentKey 父亲或母亲的学判主表主键
 * @param classId 班级
 * @param year 年
 * @param weeks 周
 * @param pageIndex 页号 第几页
 * @param pageSize 一页多少条记录
 */
data class LeaveSchool4And5(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("StudentKey")
    val studentKey: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("Year")
    val year: String,
    @SerializedName("Weeks")
    val weeks: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
