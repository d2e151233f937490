/*
 * Gson body sent by answer6, carrying a relation key and paging values under capitalised JSON
 * names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Answer6(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("PageIndex")
    val pageIndex: Int,
    @SerializedName("PageSize")
    val pageSize: Int
)
