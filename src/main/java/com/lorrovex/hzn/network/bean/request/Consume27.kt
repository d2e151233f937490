package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 消费审核查询
 */
data class Consume27(
    @SerializedName("relkey")
    val relkey: String,
    /**
     * 开始时间 2021-01-01
     */
    @SerializedName("date")
    val date: String,
    /**
     * 截止时间 2021-02-01
     */
    @SerializedName("dateEnd")
    val dateEnd: String,
    /**
     * 单据号
     */
    @SerializedName("flag")
    val flag: String,
    /**
     *      * 类型（审核仓库ID）
     *     2：采购验收单审核
     *     3：采购退货单审核
     */
    @SerializedName("model")
    val model: String,
    /**
     * 档案分组 （可空）
     */
    @SerializedName("group")
    val group: String,
    /**
     * 档案ID（可空）
     */
    @SerializedName("parent")
    val parent: String
)
