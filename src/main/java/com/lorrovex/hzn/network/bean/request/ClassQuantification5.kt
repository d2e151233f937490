package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.bean.response.SecurityIntegral

/**
 * 消费设置操作
 */
data class ClassQuantification5(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("key")
    val key: String,
    /**
     *   不同值，代表消费设置不同的模块
     *  -1 : 基本设置
     *   1  :权限种类
     *   2  :积分媒介
     */
    @SerializedName("type")
    val type: String,
    /**
     * 权限种类名称
     */
    @SerializedName("title")
    val title: String,
    /**
     * 固定金额
     */
    @SerializedName("number")
    val number: String,
    /**
     * 积分数据
     */
    @SerializedName("auth")
    val auth: List<SecurityIntegral.Item.Auth>,
    /**
     * 是否启用
     */
    @SerializedName("enable")
    val enable: String,
    /**
     * 启用档案
     */
    @SerializedName("subStatus")
    var subStatus: String,
    /**
     * 是否启用固定金额1、启用，0、不启用
     */
    @SerializedName("subNumber")
    var subNumber: String,
    /**
     * 赠送积分圆整方式
     * 2：圆整到元
     * 1：精确到角
     * 0：精确到分
     */
    @SerializedName("subNumberType")
    var subNumberType: String,
    /**
     * 赠送积分
     */
    @SerializedName("subType")
    var subType: List<SecurityIntegral.Item.Auth>,
    /**
     * 父类型key
     */
    @SerializedName("parentId")
    var parentId: String,
)
