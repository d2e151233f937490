package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 获取展示我推荐的辅导员
 */

data class Course12(

    @SerializedName("key")
    val key: String,

    @SerializedName("index")
    val index: Int,

    @SerializedName("size")
    val size: Int
)
