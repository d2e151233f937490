package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * <param name="RelKey">关联ID</param>
 * <param name="AssetKey">物品id</param>
 * <param name="WarehouUser">出入库人员</param>
 * <param name="BeginWarehouDate">开始时间</param>
 * <param name="EndWarehouDate">结束时间</param>
 */
data class Warehou1(
        @SerializedName("AssetKey")
        val assetKey: String,
        @SerializedName("BeginWarehouDate")
        val beginWarehouDate: String,
        @SerializedName("EndWarehouDate")
        val endWarehouDate: String,
        @SerializedName("PageIndex")
        val pageIndex: Int,
        @SerializedName("PageSize")
        val pageSize: Int,
        @SerializedName("RelKey")
        val relKey: String,
        @SerializedName("WarehouUser")
        val warehouUser: String
)
