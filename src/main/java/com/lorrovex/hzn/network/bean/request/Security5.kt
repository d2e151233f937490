/*
 * Holds eight fields for Gson to serialize under their annotated names; every field except auth is
 * a String, including number and enable.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.bean.response.SecurityIntegral

data class Security5(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("key") val key: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("number") val number: String,
    @SerializedName("auth") val auth: List<SecurityIntegral.Item.Auth>,
    @SerializedName("enable") val enable: String,
    @SerializedName("parentId") val  parentId: String
)
