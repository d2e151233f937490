/*
 * Gson body that adds a lowercase "key" field to AttdPlan2's "relkey".
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class AttdPlan4(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("key") val key: String,

    )
