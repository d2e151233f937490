package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * OA流程发起接口
 * @param relkey 职工识别码
 * @param flow 如果是请假: QingJia
 * @param key 之前请假的KeyValue
 * @param field 审核字段
 * @param value 审核值 1是同意 4是退回
 */
data class OARequest5(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("flow")
    val flow: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("field")
    val field: String,
    @SerializedName("value")
    val value: String
)
