/*
 * Pairs RelKey with an Attribute string in a Gson-serialized request body.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class SchedulingClasses2(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Attribute")
    val attribute: String

)
