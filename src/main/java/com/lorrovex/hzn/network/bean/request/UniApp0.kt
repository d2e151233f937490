/*
 * Gson request body carrying relKey and appId under those same JSON names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class UniApp0(
    @SerializedName("relKey")val relKey:String,
    @SerializedName("appId")val appId:String,
)
