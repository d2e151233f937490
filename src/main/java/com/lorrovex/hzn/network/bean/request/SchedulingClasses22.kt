/*
 * Sends RelKey and TackKey as a two-field JSON body through Gson.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class SchedulingClasses22(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("TackKey")
    val tackKey: String

)
