/*
 * Holds a request body with keys, a date range and paging values, which Gson writes under the
 * annotated keys.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * It has the same fields as Still3, except that it carries claimKey in place of repaiNo.
 */
data class Still4(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("AssetKey")
    val assetKey: String,
    @SerializedName("ClaimKey")
    val claimKey: String,
    @SerializedName("BeginDate")
    val beginDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
