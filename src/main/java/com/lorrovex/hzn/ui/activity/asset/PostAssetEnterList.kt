/*
 * Sends a POST request for a page of AssetEnter entries and returns the body converted into
 * ApiResponse<DataListPage<AssetEnter>>. The request is set up in a fixed order: path, method,
 * group and tag first, then the caller's block, then the global request interceptor, then the
 * expected result type. It runs synchronously on the calling thread.
 */
package com.lorrovex.hzn.ui.activity.asset

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.response.AssetEnter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response

// Builds and executes the POST request in the calling coroutine, then converts the response body.
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.postAssetEnterList(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?):
    ApiResponse<DataListPage<AssetEnter>> {
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The scope's CoroutineExceptionHandler becomes the request group, or null when the context
    // has none.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    // This runs after the caller's block, so the global interceptor sees, and can override,
    // whatever the block set.
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<ApiResponse<DataListPage<AssetEnter>>>())
    val okRequest: Request = baseRequest.buildRequest()
    // OkHttp's execute blocks the current thread. Failures here occur before the try below, so
    // they are not wrapped.
    val response: Response = baseRequest.okHttpClient.newCall(okRequest).execute()
    return try {
        response.request.converter().onConvert<ApiResponse<DataListPage<AssetEnter>>>(
            typeOf<ApiResponse<DataListPage<AssetEnter>>>().javaType, response
        ) as ApiResponse<DataListPage<AssetEnter>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other error becomes a ConvertException that carries the response, including a null
        // result failing the non-null cast.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
