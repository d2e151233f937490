/*
 * Holds seven string fields, each written by Gson under the JSON key given in its annotation.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security12(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("begin") val begin: String,
    @SerializedName("end") val end: String,
    @SerializedName("project") val project: String,
    @SerializedName("teacher") val teacher: String,
    @SerializedName("type") val type: String,
    @SerializedName("classId") val  classId: String
)
