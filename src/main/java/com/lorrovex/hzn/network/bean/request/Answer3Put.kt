/*
 * Gson body carrying a key, batch key, address and coordinates, with latitude and longitude sent
 * as strings.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Answer3Put(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("BatchKey")
    val batchKey: String,
    @SerializedName("Address")
    val address: String,
    @SerializedName("Latitude")
    val latitude: String,
    @SerializedName("Longitude")
    val longitude: String,
)
