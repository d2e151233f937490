/*
 * Sends a blocking PUT through the Net library and parses the body as ApiResponse<Nil>. The
 * caller's block configures the BodyRequest, then the global interceptor runs and the expected
 * type is attached for the converter. OkHttp then executes the call on the current thread.
 * Converter errors other than cancellation and NetException become ConvertException.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 以 PUT 方式同步执行请求，并将响应转换为 ApiResponse<Nil>。
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun CoroutineScope.putApiResponse(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): ApiResponse<Nil> {
    // Fails fast with CancellationException if the scope is already cancelled, before any request
    // is built.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.PUT
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Runs after the caller's block, so the interceptor sees the final path, tag and body.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiResponse<Nil>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<ApiResponse<Nil>>(typeOf<ApiResponse<Nil>>().javaType, response) as ApiResponse<Nil>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
