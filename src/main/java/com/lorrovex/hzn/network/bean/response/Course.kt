package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A course (classification) of the teacher videos.
 */
@Parcelize
data class Course(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("title")
    val title: String = "",
) : Parcelable
