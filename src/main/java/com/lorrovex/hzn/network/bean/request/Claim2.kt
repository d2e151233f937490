/*
 * Gson request body pairing a RelKey with a ClaimKey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Claim2(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ClaimKey")
    val claimKey: String
)
