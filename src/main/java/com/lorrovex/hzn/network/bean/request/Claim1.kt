/*
 * Holds claim query filters and paging as a Gson request body; JSON keys come from the
 * @SerializedName values, so renaming properties leaves the wire format unchanged.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null, so every filter must be supplied; the time bounds stay strings, while
 * paging values serialize as JSON numbers.
 */
data class Claim1(

    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("UserKey")
    val userKey: String,
    @SerializedName("StillStatus")
    val stillStatus: String,
    @SerializedName("ClaimNo")
    val claimNo: String,
    @SerializedName("AssetKey")
    val assetKey: String,
    @SerializedName("BeginTime")
    val beginTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
