/*
 * Turns an OkHttp response into the requested type by trying the library's default converter
 * first. Only when that converter throws ConvertException does this class read the body itself.
 * For 2xx replies it checks a business code in the JSON and parses the body with the shared Gson
 * instance. For other replies it maps the status to a request, server or conversion error.
 */
package com.lorrovex.hzn.network

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type
import okhttp3.Response

class GsonConvert : NetConverter {

    /**
     * The default converter's result is returned unchanged. Each path below either returns a
     * parsed value (null if there is no body) or throws.
     */
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            with(NetConverter.DEFAULT) {
                return onConvert<R>(succeed, response)
            }
        } catch (e: ConvertException) {
            if (response.code in 200..299) {
                // The body is read once into this string, which is used both for the code check
                // and for parsing.
                val body = response.body?.string() ?: return null
                try {
                    val jsonObject = JSONObject(body)
                    // The business code is read from "code", or else from "type"
                    var userType = false
                    val code: Int
                    if (jsonObject.has("code")) {
                        code = jsonObject.optInt("code", -1)
                    } else if (jsonObject.has("type")) {
                        // With "type", the code arrives as a string, so it is turned into an Int.
                        // For example, "1" gives 1.
                        code = jsonObject.optString("type", "-1").toInt()
                        userType = true
                    } else {
                        code = -1
                    }
                    // Only 0 and 1 count as business success
                    if (code != 0 && code != 1) {
                        val msg = jsonObject.optString("message", "\u65e0\u9519\u8bef\u4fe1")
                        throw ResponseException(response, msg)
                    }
                    val result: R? = body.parseBody(succeed)
                    // Pass on the code that was read from "type"
                    if (userType && result is ApiResponse<*>) {
                        // Responses that carry "type" may lack "code", so the code read from
                        // "type" is copied onto the ApiResponse.
                        result.code = code
                    }
                    return result
                } catch (ignore: JSONException) {
                    // A body that is not a JSON object skips the code check and goes straight to
                    // Gson.
                    return body.parseBody(succeed)
                }
            }
            // 响应失败按响应码分类
            if (response.code in 400..499) throw RequestParamsException(
                response,
                response.code.toString()
            )
            // Statuses from 300 to 399 match neither range and end in ConvertException.
            if (response.code >= 500) throw ServerResponseException(
                response,
                response.code.toString()
            )
            throw ConvertException(response)
        }
    }

    // [Gson]转换
    fun <R> String.parseBody(succeed: Type): R? {
        // Gson returns null for empty input.
        return ApiConfig.GLOBAL_GSON.fromJson(this, succeed)
    }
}
