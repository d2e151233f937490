package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 *@Describe: 班级已读名单
 */
data class Article3(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("enterprise") val enterprise: String,
    @SerializedName("key") val key: String
)
