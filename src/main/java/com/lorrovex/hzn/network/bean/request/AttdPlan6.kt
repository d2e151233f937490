/*
 * Gson request body holding a device and a relkey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class AttdPlan6(@SerializedName("device")val device: String, @SerializedName("relkey")val relkey: String)
