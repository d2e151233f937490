/*
 * Request body that BodyRequest.consume30 fills and passes to apiRequest with code 30.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each property under the JSON key named in its SerializedName.
 */
data class Consume30(

    @SerializedName("relkey")
    val relkey: String,

    @SerializedName("model")
    val model: String,

    @SerializedName("device")
    val device: String,

    @SerializedName("date")
    val date: String,

    @SerializedName("dateEnd")
    val dateEnd: String,

    @SerializedName("index")
    val index: Int,

    @SerializedName("size")
    val size: Int,

    )
