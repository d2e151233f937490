package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

// 消费日报表返回数据
data class ConsumeDailyReport(
    @SerializedName("list")
    val list:List<ConsumeReportGroup>, // 消费分类
    @SerializedName("reciveTotal")
    val reciveTotal:Double, // 回收消费金额
    @SerializedName("saleTotal")
    val saleTotal:Double, // 销售消费金额
    @SerializedName("recharge")
    val recharge:Double, // 充值总额
    @SerializedName("cashRecharge")
    val cashRecharge:Double,//现金充值
    @SerializedName("remoteRecharge")
    val remoteRecharge:Double, //手机充值
    @SerializedName("selfRecharge")
    val selfRecharge:Double // 机器自充
)
