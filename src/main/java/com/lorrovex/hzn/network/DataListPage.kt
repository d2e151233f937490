/*
 * Gson model of one page: its items, page index, page size and total record count.
 */
package com.lorrovex.hzn.network

import com.google.gson.annotations.SerializedName

data class DataListPage<T>(
    @SerializedName("list")
    val list: List<T>,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int,
    @SerializedName("RecordCount")
    val recordCount: Int,
)
