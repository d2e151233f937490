/*
 * Gson request body asking for one page of entries for a DetailKey, chosen by PageIndex and
 * PageSize.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Claim3(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("DetailKey")
    val detailKey: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
