/*
 * Request body with one flag field, which Gson writes as "flag".
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Data6(
    @SerializedName("flag")
    val flag: String
)
