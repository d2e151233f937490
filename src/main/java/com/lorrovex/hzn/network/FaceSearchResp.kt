/*
 * Data model that Gson fills from a face-search JSON result, with each property bound to its JSON
 * key through @SerializedName. The nested Face holds the score under "source" and the face box
 * under "location". Every property is non-null in Kotlin, but Gson can still leave a field null
 * when its key is missing.
 */
package com.lorrovex.hzn.network

import com.google.gson.annotations.SerializedName

data class FaceSearchResp(
    @SerializedName("confidence")
    val confidence: Double,
    @SerializedName("enterpriseName")
    val enterpriseName: String,
    @SerializedName("face")
    val face: Face,
    @SerializedName("faceId")
    val faceId: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("orgId")
    val orgId: String,
    @SerializedName("orgName")
    val orgName: String,
    @SerializedName("idCard")
    val idCard: String,
    @SerializedName("userType")
    val userType: String,
) {

    data class Face(
        @SerializedName("location")
        val location: Location,
        @SerializedName("source")
        val source: Double
    ) {

        /**
         * Face box in integer units, given as its x and y position plus width and height.
         */
        data class Location(
            @SerializedName("height")
            val height: Int,
            @SerializedName("width")
            val width: Int,
            @SerializedName("x")
            val x: Int,
            @SerializedName("y")
            val y: Int
        )
    }
}
