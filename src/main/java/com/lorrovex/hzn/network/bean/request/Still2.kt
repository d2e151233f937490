/*
 * Body of three strings that Gson writes under the PascalCase keys RelKey, DamageKey and
 * DamageStatus.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Still2(
    @SerializedName("RelKey") val relKey: String,
    @SerializedName("DamageKey") val damageKey: String,
    @SerializedName("DamageStatus") val damageStatus: String
)
