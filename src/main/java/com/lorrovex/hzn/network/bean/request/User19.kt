/*
 * Gson request body of four string fields, each serialized under its own name: relkey, flag, id
 * and name.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class User19(
    @SerializedName("relkey")val relkey:String,
    @SerializedName("flag")val flag:String,
    @SerializedName("id")val id:String,
    @SerializedName("name")val name:String,
)
