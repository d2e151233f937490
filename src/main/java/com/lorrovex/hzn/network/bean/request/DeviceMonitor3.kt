/*
 * Gson request body of relKey and deviceId, whose JSON keys match the property names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class DeviceMonitor3(
    @SerializedName("relKey")
    val relKey: String,
    @SerializedName("deviceId")
    val deviceId: String
)
