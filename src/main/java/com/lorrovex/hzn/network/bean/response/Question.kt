package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A teacher video (question): title, price, cover image, the video's address and its teacher.
 */
@Parcelize
data class Question(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("teacherName")
    val teacherName: String = "",
    @SerializedName("teacherKey")
    val teacherKey: String = "",
    @SerializedName("video")
    val video: String = "",
) : Parcelable
