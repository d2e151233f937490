/*
 * Posts to the given path and returns the converted body as ApiResponse<DataListPage<AssetUse>>.
 * Settings pass through the caller's block and then the global interceptor. The type is then fixed
 * and the OkHttp request is built and executed synchronously. Only errors raised while converting
 * are caught, and just those that are neither cancellation nor network exceptions get wrapped.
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
import com.lorrovex.hzn.network.bean.response.AssetUse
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
suspend inline fun CoroutineScope.postAssetUseList(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?):
    ApiResponse<DataListPage<AssetUse>> {
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is whatever CoroutineExceptionHandler the scope's context holds, or null if there
    // is none.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // When the block is null it is skipped, leaving only the path, method, group and tag set
    // before interception.
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    baseRequest.okHttpRequest.setKType(typeOf<ApiResponse<DataListPage<AssetUse>>>())
    val okRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okRequest).execute()
    return try {
        // The converter is looked up from the request attached to the response, so it reflects the
        // request as it was built above.
        response.request.converter().onConvert<ApiResponse<DataListPage<AssetUse>>>(
            typeOf<ApiResponse<DataListPage<AssetUse>>>().javaType, response
        ) as ApiResponse<DataListPage<AssetUse>>
    } catch (e: CancellationException) {
        // Cancellation and the library's own network exceptions pass through unchanged rather than
        // being wrapped.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
