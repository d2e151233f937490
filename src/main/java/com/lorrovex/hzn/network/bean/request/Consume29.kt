package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 生产单审核后台
 */
data class Consume29 (
    /**
     * 上送数据
     */
    @SerializedName("relkey")
    val relkey: String,
    /**
     * 2	生产投料明细审核
     *
     * 3 链播投料明细审核
     *
     * 4	生产检验明细审核
     *
     * 6	生产返工明细审核
     *
     * 7	生产调整明细审核
     *
     * 8	生产准备明细审核
     *
     * 上面的是单据编号
     */
    @SerializedName("model")
    val model: String,
    /**
     * 审核状态
     */
    @SerializedName("flag")
    val flag: String,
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
