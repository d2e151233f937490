package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 提交分享
 * @param content 分享内容json格式
 * @param relkey 预约人id
 * @param key 所推荐辅导员id
 */

data class Course18(

    @SerializedName("relkey")
    val relkey: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("key")
    val key: String,

    )
