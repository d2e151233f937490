/*
 * Gson body that sends RelKey, ResultId and BedKey under capitalised JSON names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Apart5(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ResultId")
    val resultId: String,
    @SerializedName("BedKey")
    val bedKey: String
)
