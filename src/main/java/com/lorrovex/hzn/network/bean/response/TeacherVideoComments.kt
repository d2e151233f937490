package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * One comment on a teacher video.
 */
data class TeacherVideoComments(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("time")
    val time: String = "",
)
