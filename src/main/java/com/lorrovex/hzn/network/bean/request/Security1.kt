/*
 * Gson request body that serializes relkey, id and keyword under exactly those JSON names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security1(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("id") val id: String,
    @SerializedName("keyword") val keyword: String
)
