package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * <param name="RelKey">关联id</param>
 * <param name="AssetKey">物品id</param>
 */
data class Warehou2(
        @SerializedName("RelKey")
        val relKey: String,
        @SerializedName("AssetKey")
        val assetKey: String
)
