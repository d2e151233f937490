/*
 * Same fields as DeviceMonitor1 (relKey, enterpriseKey and deviceId), which Gson writes under the
 * same names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class DeviceMonitor4(
    @SerializedName("relKey")
    val relKey: String,
    @SerializedName("enterpriseKey")
    val enterpriseKey: String,
    @SerializedName("deviceId")
    val deviceId: String
)
