/*
 * Request body for Gson with four String fields, sent under the RelKey, ClassId, Week and WhatId
 * JSON keys.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class SchedulingClasses53(
    @SerializedName("RelKey")
    val relKey :String,
    @SerializedName("ClassId")
    val classId :String,
    @SerializedName("Week")
    val week :String,
    @SerializedName("WhatId")
    val whatId :String
)
