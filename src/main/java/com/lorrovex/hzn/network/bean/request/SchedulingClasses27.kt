/*
 * Holds six required string values that Gson writes to, or reads from, JSON under the PascalCase
 * keys named in each @SerializedName annotation.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

 data class SchedulingClasses27(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("TackKey")
    val tackKey: String,
    @SerializedName("ClassKey")
    val classKey: String,
    @SerializedName("Attribute")
    val attribute: String,
    @SerializedName("ClassName")
    val className: String,
    @SerializedName("TeacherKey")
    val teacherKey: String
)
