package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A course (classification) of the teacher videos, with its videos.
 */
@Parcelize
data class Course(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("videos")
    val videos: List<Question> = emptyList(),
) : Parcelable
