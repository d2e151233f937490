/*
 * Holds relkey and userType strings, which Gson writes under the same JSON key names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security4(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("userType") val userType: String,
)
