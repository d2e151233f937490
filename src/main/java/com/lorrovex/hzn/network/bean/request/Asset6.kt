/*
 * Gson body for asset6's paged query, where AssetStatus and Code are sent as empty strings unless
 * the caller gives them.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Asset6(
    @SerializedName("RelKey") val relKey: String,
    @SerializedName("AssetKey") val assetKey: String,
    @SerializedName("AssetStatus") val assetStatus: String,
    @SerializedName("Code") val code: String,
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int

)
