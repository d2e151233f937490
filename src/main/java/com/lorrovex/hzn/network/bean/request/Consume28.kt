/*
 * Holds a paged query that Gson serializes, each field under its SerializedName key.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * index and size are Int, so Gson writes them as JSON numbers, not strings.
 */
data class Consume28(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("model")
    val model: String,// 类型（审核仓库ID）
    @SerializedName("level")
    val level: String,// 档案等级 1,2,3,4……（level层）
    @SerializedName("index")
    val index: Int,
    /**
     * 页尺寸：条数
     */
    @SerializedName("size")
    val size: Int
)
