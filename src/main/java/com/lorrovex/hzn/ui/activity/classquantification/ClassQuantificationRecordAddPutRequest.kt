/*
 * Builds a PUT BodyRequest, lets the caller's block and then the global request interceptor adjust
 * it, runs it on its OkHttp client, and turns the response into ApiResponse<Nil> through the
 * request's converter.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Sends a synchronous PUT request and converts the body into ApiResponse<Nil>
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.putApiRequest(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): ApiResponse<Nil> {
    // Throws CancellationException before any request is built if the calling coroutine is already
    // cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.PUT
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs after path, method, group and tag are set, so it can override them,
    // and the interceptor sees its changes.
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    // The target KType is stored on the OkHttp request before it is built, so the converter can
    // read it back from response.request.
    baseRequest.okHttpRequest.setKType(typeOf<ApiResponse<Nil>>())
    // execute() blocks the current thread until the response arrives; it does not suspend.
    val response = baseRequest.okHttpClient.newCall(baseRequest.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<Any>(typeOf<ApiResponse<Nil>>().javaType, response) as ApiResponse<Nil>
    } catch (e: CancellationException) {
        // Cancellation and NetException pass through unchanged; only other converter errors are
        // wrapped with the response.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
