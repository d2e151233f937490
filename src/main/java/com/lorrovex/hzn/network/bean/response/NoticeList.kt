package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Notice action 2: one page of notices under "notices".
 */
data class NoticeList(
    @SerializedName("notices")
    val notices: List<Notice>
) {
    /**
     * One notice as the home page lists it; a tap hands its fields on to the details page.
     */
    data class Notice(
        @SerializedName("key")
        val key: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("content")
        val content: String,
        @SerializedName("time")
        val time: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("state")
        val state: String,
        @SerializedName("stateText")
        val stateText: String,
        @SerializedName("signInfo")
        val signInfo: String,
        @SerializedName("headImage")
        val headImage: String,
        @SerializedName("images")
        val images: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("signed")
        val signed: String,
        @SerializedName("unsign")
        val unsign: String,
        @SerializedName("noticeImages")
        val noticeImages: String,
        @SerializedName("signTime")
        val signTime: String,
        @SerializedName("approve")
        val approve: String,
        @SerializedName("recives")
        val recives: String
    )
}
