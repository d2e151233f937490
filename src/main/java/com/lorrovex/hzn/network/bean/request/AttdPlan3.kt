/*
 * Holds the same single lowercase "relkey" field as AttdPlan2, as its own type.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class AttdPlan3(
    @SerializedName("relkey") val relkey: String,

    )
