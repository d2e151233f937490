/*
 * Gson body serialized with the lowercase names "relkey" and "id".
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Apart2(
    @SerializedName("relkey")
    val relKey: String,
    @SerializedName("id")
    val id: String
)
