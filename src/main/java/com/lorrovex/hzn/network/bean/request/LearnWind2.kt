/*
 * Request body that carries only RelKey, built by learnWind2.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class LearnWind2(
    @SerializedName("RelKey")
    val relKey: String
)
