/*
 * Gson request body of relkey and flag, both sent as JSON strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data33(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("flag")
    val flag: String
)
