/*
 * Holds a request body that Gson writes as JSON, each property under the key in its
 * @SerializedName annotation.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * updatePrice is sent as a JSON number; every other value is sent as a string.
 */
data class Still2Put(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("AssetKey")
    val assetKey: String,
    @SerializedName("AssetStatus")
    val assetStatus: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("Reason")
    val reason: String,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("UpdateDate")
    val updateDate: String,
    @SerializedName("UpdatePrice")
    val updatePrice: Double,
    @SerializedName("UpdateRepaiName")
    val updateRepaiName: String
)
