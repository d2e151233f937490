/*
 * Builds the JSON body shared by the face requests, serialized by Gson under the SerializedName
 * keys. Calling toRequestBody overwrites id, time and sign on this instance, so every call yields
 * a new signature.
 */
package com.lorrovex.hzn.network

import com.blankj.utilcode.util.EncryptUtils
import com.drake.net.request.MediaConst
import com.google.gson.annotations.SerializedName
import java.util.UUID
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

data class FaceRequest(
    @SerializedName("relKey")
    val relKey: String,

    @SerializedName("param")
    val param: Map<String, Any> = emptyMap(),

    @SerializedName("id")
    var id: String = "",

    @SerializedName("sign")
    var sign: String = "",

    @SerializedName("time")
    var time: Long = 0L
) {

    // Stamps a fresh id and time, signs them, and serializes the request as JSON
    fun toRequestBody(): RequestBody {
        this.id = UUID.randomUUID().toString()
        this.time = System.currentTimeMillis()
        // The signature is the MD5 hex of relKey, time, id and a fixed suffix joined in that
        // order; param is not covered by it. For example, relKey a, time 1000 and id u hash the
        // string a1000u plus the suffix.
        this.sign = EncryptUtils.encryptMD5ToString(this.relKey + this.time + this.id + "<SIGN_SECRET>")
        return ApiConfig.GLOBAL_GSON.toJson(this).toRequestBody(MediaConst.JSON)
    }
}
