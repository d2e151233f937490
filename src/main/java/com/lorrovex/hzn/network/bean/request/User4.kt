package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 部门信息添加或更新
 */
data class User4(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent")
    val parent: String,
    @SerializedName("parentName")
    val parentName: String,
    @SerializedName("custom")
    val custom: String,
    @SerializedName("memo")
    val memo: String
)
