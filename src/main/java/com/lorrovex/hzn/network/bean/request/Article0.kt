package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 *@Describe: 通告分页
 */
data class Article0(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("size")
    val size: Int
)
