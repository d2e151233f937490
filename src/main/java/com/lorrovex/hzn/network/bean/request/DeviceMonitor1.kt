/*
 * Gson request body with relKey, enterpriseKey and deviceId, each written under a JSON key of the
 * same name.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class DeviceMonitor1(
    @SerializedName("relKey")
    val relKey: String,
    @SerializedName("enterpriseKey")
    val enterpriseKey: String,
    @SerializedName("deviceId")
    val deviceId: String
)
