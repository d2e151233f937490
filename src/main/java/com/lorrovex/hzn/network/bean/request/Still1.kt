/*
 * Paged, date-bounded query body whose camelCase properties Gson writes under the PascalCase keys
 * given in each annotation.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * Both dates are plain strings, so nothing here checks their format.
 */
data class Still1(
    @SerializedName("AssetKey") val assetKey: String,
    @SerializedName("DamageNo") val damageNo: String,
    @SerializedName("BeginDate") val beginDate: String,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("RelKey") val relKey: String
)
