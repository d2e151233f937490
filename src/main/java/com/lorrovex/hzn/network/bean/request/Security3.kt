/*
 * Holds relkey, teacher and id as strings, which Gson serializes under the annotated key names.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Security3(
    @SerializedName("relkey") val relkey: String,
    @SerializedName("teacher") val teacher: String,
    @SerializedName("id") val id: String

)
