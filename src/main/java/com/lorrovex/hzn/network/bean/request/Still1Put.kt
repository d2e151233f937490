/*
 * Request body carrying a damage entry's fields, which Gson writes under PascalCase keys; every
 * field is a string except DamagePrice.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * DamagePrice is a Double, so Gson writes it as a JSON number, while statuses, dates and user type
 * go as the caller's strings.
 */
data class Still1Put(
    @SerializedName("AssetKey") val assetKey: String,
    @SerializedName("AssetStatus") val assetStatus: String,
    @SerializedName("Code") val code: String,
    @SerializedName("DamageDate") val damageDate: String,
    @SerializedName("DamagePrice") val damagePrice: Double,
    @SerializedName("DamageStatus") val damageStatus: String,
    @SerializedName("DamageUserKey") val damageUserKey: String,
    @SerializedName("DamageUserType") val damageUserType: String,
    @SerializedName("Describe") val describe: String,
    @SerializedName("RelKey") val relKey: String,
    @SerializedName("Remark") val remark: String
)
