/*
 * Holds a paged request body with a date range, which Gson serializes under the annotated keys.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * pageIndex and pageSize are sent as JSON numbers.
 */
data class Still3(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("AssetKey")
    val assetKey: String,
    @SerializedName("BeginDate")
    val beginDate: String,
    @SerializedName("EndDate")
    val endDate: String,
    @SerializedName("RepaiNo")
    val repaiNo: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
