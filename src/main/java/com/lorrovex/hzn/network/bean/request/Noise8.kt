package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 监督区查询
 * @param relkey 职工识别码
 * @param keyword 关键字
 * @param pageIndex 页号
 * @param pageSize 一页几条记录
 */
data class Noise8(
    @SerializedName("RelKey")
    val relkey: String,
    @SerializedName("KeyWord")
    val keyword: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
