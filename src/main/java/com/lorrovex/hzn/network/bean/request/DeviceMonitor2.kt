/*
 * Gson request body that adds a cameraIp string to the relKey and deviceId pair.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class DeviceMonitor2(
    @SerializedName("relKey")
    val relKey: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("cameraIp")
    val cameraIp:String
)
