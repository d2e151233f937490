package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * uniapp action 0: the mini-program package of a module (version, download URL, password) and the school it
 * opens for.
 */
data class UniApp(
    @SerializedName("versionCode")
    val versionCode: Int = 0,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("enterpriseNO")
    val enterpriseNO: String = "",
    @SerializedName("orgName")
    val orgName: String = "",
    @SerializedName("orgId")
    val orgId: String = "",
)
