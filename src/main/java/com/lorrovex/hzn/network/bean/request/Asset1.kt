package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 *@Describe: 新增资产
 */
data class Asset1(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("AssetName")
    val assetName: String,
    @SerializedName("AssetClass")
    val assetClass: String,
    @SerializedName("AssetUnit")
    val assetUnit: String,
    @SerializedName("AssetType")
    val assetType: String
)
