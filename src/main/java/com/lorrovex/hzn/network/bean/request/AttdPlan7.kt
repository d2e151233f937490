/*
 * Gson request body that pairs a relkey and a device with a list of check strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class AttdPlan7(@SerializedName("relkey")val relkey: String, @SerializedName("device")val device: String, @SerializedName("checks")val checks: List<String>)
