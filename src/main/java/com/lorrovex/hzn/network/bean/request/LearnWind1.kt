/*
 * Request body whose properties Gson writes under the capitalized JSON keys set by
 * @SerializedName.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class LearnWind1(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("CodeId")
    val codeId: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("TeacherList")
    val teacherList: List<Teacher>,
) {
    /**
     * A single teacher entry, written as an object with Key and Number inside TeacherList.
     */
    data class Teacher(
        @SerializedName("Key")
        val key: String,
        @SerializedName("Number")
        val number: Int,
    )
}
