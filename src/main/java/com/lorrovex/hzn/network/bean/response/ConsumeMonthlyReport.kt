package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

// 消费月报表返回数据
data class ConsumeMonthlyReport(
    @SerializedName("conSum")
    val conSum:String, // 消费汇总
    @SerializedName("errSum")
    val errSum:String, // 失败汇总
    @SerializedName("monSum")
    val monSum:String, // 消费格式化
    @SerializedName("monthStr")
    val monthStr:String, // 月份字符串
    @SerializedName("recSum")
    val recSum:String, // 回收汇总
    @SerializedName("refSum")
    val refSum:String, // 失败退款
    @SerializedName("sumStr")
    val sumStr:String // 销售额字符串
)
