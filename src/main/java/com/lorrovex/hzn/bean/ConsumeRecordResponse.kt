/*
 * Gson response model for a patient's consumption records. For each category (consumption,
 * abnormal charges, recharges, non-chemotherapy charges, supplement charges) it holds a display
 * text paired with a Double total, followed by today's totals and a list of individual operations.
 * Each @SerializedName pins the JSON key, so a Kotlin property can be renamed without changing
 * what is parsed. Gson fills fields reflectively, so a key missing from the JSON can leave a
 * declared non-null property null at runtime.
 */
package com.lorrovex.hzn.bean

import com.google.gson.annotations.SerializedName

data class ConsumeRecordResponse(
    @SerializedName("allConText")
    val allConText: String, // 总消耗提示文字
    @SerializedName("allConTotal")
    val allConTotal: Double, // 总消耗费用
    @SerializedName("allErrText")
    val allErrText: String, // 累计异常扣费提示文字
    @SerializedName("allErrTotal")
    val allErrTotal: Double, // 累计异常扣费
    @SerializedName("allPayText")
    val allPayText: String, // 总充值提示文字
    @SerializedName("allPayTotal")
    val allPayTotal: Double, // 总充值费用
    @SerializedName("allRegText")
    val allRegText: String, // 累计非化疗扣费提示文字
    @SerializedName("allRegTotal")
    val allRegTotal: Double, // 累计非化疗扣费
    @SerializedName("allSupplyText")
    val allSupplyText: String, // 方案一换药累计扣费提示文字
    @SerializedName("allSupplyTotal")
    val allSupplyTotal: Double, // 总补充费用
    @SerializedName("data")
    val data: List<Data>, // 数据列表
    @SerializedName("todayConTotal")
    val todayConTotal: Double, // 本日消耗费用
    @SerializedName("todayRegTotal")
    val todayRegTotal: Double // 本日非化疗扣费
) {
    /**
     * One balance operation. The amount and the before and after balances are Strings, so callers
     * must parse them before doing arithmetic. dataType is plain text rather than an enum, so
     * comparisons must match the server's labels exactly.
     */
    data class Data(
        @SerializedName("dataDate")
        val dataDate: String, // 操作日期 (YYYY-MM-DD)
        @SerializedName("dataDateStr")
        val dataDateStr: String, // 操作时间 (YYYY-MM-DD HH:mm:ss)
        @SerializedName("dataDevice")
        val dataDevice: String, // 终端编码
        @SerializedName("dataImage")
        val dataImage: String, // 操作头像 URL
        @SerializedName("dataInsTime")
        val dataInsTime: String, // 插入时间 (毫秒时间戳/自定义时间字符串)
        @SerializedName("dataKey")
        val dataKey: String, // UUID
        @SerializedName("dataMoney")
        val dataMoney: String, // 操作金额 (正数)
        @SerializedName("dataNewMoney")
        val dataNewMoney: String, // 操作后余额
        @SerializedName("dataOldMoney")
        val dataOldMoney: String, // 操作前余额
        @SerializedName("dataType")
        val dataType: String, // 操作类型 (常规消耗/非化疗消耗/异常消费/补充药品消耗/充值)
        @SerializedName("name")
        val name: String, // 患者名称
        @SerializedName("orgId")
        val orgId: String,
        @SerializedName("orgName")
        val orgName: String
    )
}
