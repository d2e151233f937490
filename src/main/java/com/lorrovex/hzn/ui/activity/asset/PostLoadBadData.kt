/*
 * Posts to the given path and converts the reply into an ApiResponse holding a DataListPage of
 * AssetBad. The steps run in a fixed order: a cancellation check, default settings, the caller's
 * block, the interceptor and the type tag. Only then does the blocking call run and its reply get
 * converted.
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
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.response.AssetBad
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postLoadBadData(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): ApiResponse<DataListPage<AssetBad>> {
    // A cancelled coroutine sends no request.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // The block is applied last, so its settings win over the defaults above.
        block?.invoke(this)
    }
    // The interceptor sees the request after the caller's changes.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiResponse<DataListPage<AssetBad>>>())
    // Errors thrown by execute() are not caught below.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<ApiResponse<DataListPage<AssetBad>>>(
            typeOf<ApiResponse<DataListPage<AssetBad>>>().javaType,
            response
        ) as ApiResponse<DataListPage<AssetBad>>
    } catch (e: CancellationException) {
        // Cancellation and NetException pass through unchanged, while other errors become
        // ConvertException.
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
