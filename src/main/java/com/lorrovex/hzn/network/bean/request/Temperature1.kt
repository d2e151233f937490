/*
 * Gson request body for a temperature query. Its nine JSON keys match the property names exactly.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * Every filter is a non-null String, so callers must supply each one. index is the page token and
 * size is the page capacity, and both are Int.
 */
data class Temperature1(
    /**
     * 用户标识
     */
    @SerializedName("relkey")
    val relkey: String,
    /**
     * 体温范围
     */
    @SerializedName("type")
    val type: String,
    /**
     * 学生或班级标识
     */
    @SerializedName("key")
    val key: String,
    /**
     * 组织标识
     */
    @SerializedName("org")
    val org: String,
    /**
     * 体温状态
     */
    @SerializedName("state")
    val state: String,
    /**
     * 查询日期
     */
    @SerializedName("date")
    val date: String,
    /**
     * 查询体温类型
     */
    @SerializedName("check")
    val check: String,
    /**
     * 页令牌
     */
    @SerializedName("index")
    val index: Int,
    /**
     * 页容量
     */
    @SerializedName("size")
    val size: Int,
)
