package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 搜索辅导员
 * @param key 搜索辅导员的id
 *
 */

data class Course11(
    @SerializedName("user")
    val user: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("key")
    val key: String,


)
