/*
 * Gson body for asset2 under code 2, with each field written under a capitalized key, such as
 * relKey as "RelKey".
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Asset2(
    @SerializedName("RelKey") val relKey: String,
    @SerializedName("AssetKey") val assetKey: String,
    @SerializedName("AssetName") val assetName: String,
    @SerializedName("AssetClass") val assetClass: String, // 固定资产分类
    @SerializedName("AssetUnit") val assetUnit: String,
    @SerializedName("AssetType") val assetType: String,
)
