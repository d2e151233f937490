/*
 * Bundles RelKey, ClassId and TackKey, which Gson serializes under those capitalized names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class SchedulingClasses23(




    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("TackKey")
    val tackKey: String
)
