package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/*
    入库查询 出库查询 详情
 */
data class Warehou3(
    @SerializedName("RelKey") val relKey: String,
    @SerializedName("WarehouKey") val warehouKey: String,
    @SerializedName("PageIndex") val pageIndex: Int,
    @SerializedName("PageSize") val pageSize: Int
)
