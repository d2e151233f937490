/*
 * Gson maps a remote capture response carrying one image path.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

data class DeviceRemoteCapture(
    @SerializedName("imagePath")
    val imagePath: String
)
