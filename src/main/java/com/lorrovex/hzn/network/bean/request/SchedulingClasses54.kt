/*
 * Gson request body carrying only the RelKey and Id JSON keys.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class SchedulingClasses54(
    @SerializedName("RelKey")
    val relKey :String,
    @SerializedName("Id")
    val id :String
)
