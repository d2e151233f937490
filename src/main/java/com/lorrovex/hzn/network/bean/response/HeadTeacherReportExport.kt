package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the head-teacher attendance export: where the exported file can be downloaded.
 */
data class HeadTeacherReportExport(
    @SerializedName("url")
    val url: String = "",
)
