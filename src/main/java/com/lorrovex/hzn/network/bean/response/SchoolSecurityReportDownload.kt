/*
 * Gson response model carrying the download URL for a school security report, passed between
 * Android components as a Parcelable.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolSecurityReportDownload(
    @SerializedName("url")
    val url: String
) : Parcelable
