/*
 * Gson parses the reply, and both lists default to empty. A missing field therefore reads as an
 * empty page.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Course action 12: one page of comments on a video, and the goods bought with it.
 */
data class TeacherVideoCommentApi(
    @SerializedName("comments")
    val comments: List<TeacherVideoComments> = emptyList(),
    @SerializedName("goods")
    val goods: List<Goods> = emptyList(),
) {
    /**
     * Only the name of each good is read from the reply.
     */
    data class Goods(
        @SerializedName("name")
        val name: String = "",
    )
}
