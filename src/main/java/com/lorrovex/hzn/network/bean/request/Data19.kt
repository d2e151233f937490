/*
 * Gson request body for a paged query. index and size are Int, so they are sent as JSON numbers
 * rather than strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data19(
    @SerializedName("enterprise")
    val enterprise: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("size")
    val size: Int
)
