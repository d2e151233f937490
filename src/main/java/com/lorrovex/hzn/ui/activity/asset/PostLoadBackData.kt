/*
 * Sends a POST to the given path and converts the reply into an ApiResponse wrapping a DataList of
 * AssetUseReturnDetails. The request gets default settings, then the caller's block, then the
 * global interceptor, and finally its expected type before it runs on the calling thread.
 */
package com.lorrovex.hzn.ui.activity.asset

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.response.AssetUseReturnDetails
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postLoadBackData(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ApiResponse<DataList<AssetUseReturnDetails>> {
    // Stops before building anything if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs after the defaults, so the caller can override path, method, group or tag.
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the expected type on the request before it is built.
    request.okHttpRequest.setKType(typeOf<ApiResponse<DataList<AssetUseReturnDetails>>>())
    // execute() blocks the thread, and its errors escape unwrapped because it sits outside the
    // try.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<ApiResponse<DataList<AssetUseReturnDetails>>>(
            typeOf<ApiResponse<DataList<AssetUseReturnDetails>>>().javaType,
            response
        ) as ApiResponse<DataList<AssetUseReturnDetails>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
