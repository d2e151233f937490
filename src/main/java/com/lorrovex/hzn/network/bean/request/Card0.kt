/*
 * Gson body for a card; type is an Int, so it serializes as a JSON number rather than a string.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Card0(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("card") val card: String,
    @SerializedName("type") val type: Int
)
