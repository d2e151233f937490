/*
 * Gson request body holding only relkey, serialized under that name.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class User23(
    @SerializedName("relkey")val relkey:String,
)
