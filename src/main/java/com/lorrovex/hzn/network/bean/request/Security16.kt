/*
 * Wraps a single relkey string, written by Gson under the JSON key relkey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security16(
    @SerializedName("relkey") val relkey: String
)
