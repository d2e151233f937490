/*
 * Issues a POST for a page of AssetFix records and converts the reply into
 * ApiResponse<DataListPage<AssetFix>>. The caller's block configures the BodyRequest before the
 * global interceptor runs. The expected type is recorded on the request so the converter can parse
 * into it. The call blocks until the response arrives, and conversion errors are wrapped unless
 * they are cancellation or network exceptions.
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
import com.lorrovex.hzn.network.bean.response.AssetFix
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
suspend inline fun CoroutineScope.postAssetFixList(path: String, tag: Any?, noinline block: (BodyRequest.() -> Unit)?):
    ApiResponse<DataListPage<AssetFix>> {
    // Throws CancellationException immediately if the scope is already cancelled, so no request is
    // built or sent.
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    val baseRequest: BaseRequest = request
    val requestInterceptor: RequestInterceptor? = NetConfig.requestInterceptor
    requestInterceptor?.interceptor(baseRequest)
    // The type is attached before buildRequest, so the built request carries it and the converter
    // taken from that request can use it.
    baseRequest.okHttpRequest.setKType(typeOf<ApiResponse<DataListPage<AssetFix>>>())
    val okRequest: Request = baseRequest.buildRequest()
    val response: Response = baseRequest.okHttpClient.newCall(okRequest).execute()
    return try {
        response.request.converter().onConvert<ApiResponse<DataListPage<AssetFix>>>(
            typeOf<ApiResponse<DataListPage<AssetFix>>>().javaType, response
        ) as ApiResponse<DataListPage<AssetFix>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // A parse failure thrown by the converter, for example, is rethrown here with the original
        // error as its cause.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
