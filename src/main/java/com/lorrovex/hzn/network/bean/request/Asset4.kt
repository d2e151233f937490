/*
 * Gson body for asset4's paged query. Its field order differs from asset4's parameters, which
 * still match because they are passed by name.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Asset4(
    @SerializedName("RelKey") val relKey: String,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("AssetType") val assetType: String,
    @SerializedName("AssetName") val assetName: String,
    @SerializedName("LastUser") val lastUser: String,
    @SerializedName("AssetClass") val assetClass: String // 固定资产分类
)
