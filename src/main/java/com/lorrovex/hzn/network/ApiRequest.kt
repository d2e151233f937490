/*
 * Builds the signed JSON envelope that API calls send. buildApiRequest records the current time in
 * seconds and signs it with calculateSign. The two BodyRequest extensions serialise the envelope
 * with GLOBAL_GSON, either as the whole JSON body or as a multipart part named json.
 */
package com.lorrovex.hzn.network

import com.blankj.utilcode.util.EncryptUtils
import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.google.gson.annotations.SerializedName
import okhttp3.RequestBody.Companion.toRequestBody

data class ApiRequest(
    @SerializedName("action") val action: Int,
    @SerializedName("parameters") val parameters: Any,
    @SerializedName("sign") val sign: String,
    @SerializedName("time") val time: Long,
    @SerializedName("version") val version: String,
)

internal fun BodyRequest.apiRequest(
    action: Int,
    parameters: Any = Any(),
    version: String = "1.0"
): ApiRequest {
    val request: ApiRequest = buildApiRequest(action, parameters, version)
    /**
     * Sets the envelope as the request body and returns it so callers can keep the values that
     * were sent.
     */
    setBody(ApiConfig.GLOBAL_GSON.toJson(request).toRequestBody(MediaConst.JSON))
    return request
}

internal fun BodyRequest.apiRequestPut(
    action: Int,
    parameters: Any = Any(),
    version: String = "1.0"
): ApiRequest {
    val request: ApiRequest = buildApiRequest(action, parameters, version)
    partBody.addFormDataPart(
        "json", null, ApiConfig.GLOBAL_GSON.toJson(request).toRequestBody(MediaConst.JSON)
    )
    return request
}

internal fun buildApiRequest(action: Int, parameters: Any = Any(), version: String = "1.0"): ApiRequest {
    // The time is in seconds, and this one value is both hashed into sign and sent as time, so the
    // two match.
    val time: Long = System.currentTimeMillis() / 1000L
    val request = ApiRequest(
        action = action,
        parameters = parameters,
        sign = calculateSign(time, parameters),
        time = time,
        version = version
    )
    return request
}

private fun calculateSign(time: Long, parameters: Any): String {
    try {
        val signValue = StringBuilder().apply {
            append(time.toString())
            // Reads the parameter object's own declared fields by reflection, making private ones
            // readable. With the default Any() there are no fields, so the sign is the MD5 of the
            // time followed by the salt.
            parameters.javaClass.declaredFields
                .map {
                    it.isAccessible = true
                    it.name to it.get(parameters)
                }.forEach {
                    val name = it.first
                    var excluded = false
                    // The labelled run lets return@breaking stop scanning at the first excluded
                    // name.
                    run breaking@{
                        ApiConfig.EXCLUDE_SIGNATURE_PARAMETERS.forEach { paramName ->
                            if (name.equals(paramName, true)) {
                                excluded = true
                                return@breaking
                            }
                        }
                    }
                    if (!excluded) {
                        val value = it.second
                        when (value) {
                            is List<*> -> {
                                val result = value.toString()
                                append(
                                    result
                                        .replace("\\[".toRegex(), "[\"")
                                        .replace("]".toRegex(), "\"]")
                                        .replace(", ".toRegex(), "\",\"")
                                )
                            }

                            is Array<*> -> {
                                // Arrays use contentToString, so 1 and 2 are appended as [1, 2],
                                // keeping the space and adding no quotes.
                                val result = value.contentToString()
                                append(result)
                            }

                            else -> {
                                // A null field adds nothing, and other values use toString, so 5
                                // adds "5".
                                append(value?.toString() ?: "")
                            }
                        }
                    }
                }
            append(ApiConfig.SIGN_SALT)
        }
        return EncryptUtils.encryptMD5ToString(signValue.toString())
    } catch (ex: Exception) {
        // Any failure, such as a reflection error, becomes a RuntimeException with a fixed message
        // and without the original cause.
        throw RuntimeException("签名异常")
    }
}
