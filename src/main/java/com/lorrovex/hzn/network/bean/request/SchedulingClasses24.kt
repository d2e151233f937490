/*
 * Carries RelKey, ClassId and StudentKey as string fields of a Gson-serialized request body.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class SchedulingClasses24(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("StudentKey")
    val studentKey: String
)
