/*
 * Gson request body that pairs a relKey with a deviceId; both are required strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class DeviceMonitor0(
    @SerializedName("relKey")
    val relKey: String,
    @SerializedName("deviceId")
    val deviceId: String
)
