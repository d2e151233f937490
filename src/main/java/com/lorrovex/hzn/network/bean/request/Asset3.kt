/*
 * Gson body for asset3 under code 3, holding RelKey and AssetKey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Asset3(
    @SerializedName("RelKey") val relKey: String,
    @SerializedName("AssetKey") val assetKey: String
)
