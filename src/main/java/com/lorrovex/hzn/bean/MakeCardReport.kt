/*
 * Card-making statistics mapped from JSON by Gson. Every count and the semester month and day
 * arrive as Strings, so callers must parse them before arithmetic.
 */
package com.lorrovex.hzn.bean

import com.google.gson.annotations.SerializedName

data class MakeCardReport(
    @SerializedName("totalCount") val totalCount: String,
    @SerializedName("yearCount") val yearCount: String,
    @SerializedName("semesterCount") val semesterCount: String,
    @SerializedName("monthCount") val monthCount: String,
    @SerializedName("semesterMonth") val semesterMonth: String,
    @SerializedName("semesterDay") val semesterDay: String,
)
