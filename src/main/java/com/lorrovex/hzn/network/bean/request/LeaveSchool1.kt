/*
 * Request body with RelKey plus Year and Weeks, which Gson writes as JSON numbers.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class LeaveSchool1(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Year")
    val year: Int,
    @SerializedName("Weeks")
    val weeks: Int
)
