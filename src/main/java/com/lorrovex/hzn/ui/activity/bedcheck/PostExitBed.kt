/*
 * Sends a POST BodyRequest built from the path, the caller's block and the global interceptor,
 * then converts the body to ApiResponse<List<Nil>>. Execution is synchronous, so the suspend call
 * occupies its thread until OkHttp returns. Converter errors other than cancellation and
 * NetException become ConvertException.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * Sends a POST request and converts the response body.
 */
suspend inline fun postExitBed(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): ApiResponse<List<Nil>> {
    // If the coroutine is already cancelled, this throws before any network work starts.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    with(request) {
        setPath(path)
        this.method = Method.POST
        // Uses the context's CoroutineExceptionHandler as the group, or null when the context has
        // none.
        setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
        this.tag(tag)
        if (block != null) block(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiResponse<List<Nil>>>())
    // execute() blocks the current thread until the response arrives or the call fails.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<ApiResponse<List<Nil>>>(typeOf<ApiResponse<List<Nil>>>().javaType, response) as ApiResponse<List<Nil>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Wraps every other converter failure together with the response it was reading.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
