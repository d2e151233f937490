/*
 * Gson request body that holds only a relkey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Attendance3(
    @SerializedName("relkey") val relkey: String
)
