package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 移动部门
 */
data class User6 (
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("parent")
    val parent: String
)
