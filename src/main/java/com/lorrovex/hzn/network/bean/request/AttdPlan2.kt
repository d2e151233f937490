/*
 * Gson body with one field, sent under the lowercase key "relkey".
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class AttdPlan2(
    @SerializedName("relkey") val relkey: String,

    )
