/*
 * Posts to the given path and turns the reply into an ApiResponse holding a list of TeaInfor. The
 * target type is what sets it apart from the org calls. That type is named twice, once as the
 * request's KType and once as the Java type passed to the converter, so any change to it has to be
 * made in both places.
 */
package com.lorrovex.hzn.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.lorrovex.hzn.bean.TeaInfor
import com.lorrovex.hzn.network.ApiResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// 定义顶级挂起函数
@OptIn(ExperimentalStdlibApi::class)
 suspend fun CoroutineScope.postUser(
     path: String,
    tag: Any? = null,
     block: (BodyRequest.() -> Unit)? = null,
): ApiResponse<List<TeaInfor>> {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    block?.invoke(request)
    val bodyRequest: BaseRequest = request
    // Skipped when NetConfig has no request interceptor set.
    NetConfig.requestInterceptor?.interceptor(bodyRequest)

    bodyRequest.okHttpRequest.setKType(typeOf<ApiResponse<List<TeaInfor>>>())

    // execute() returns only once the server replies or the call fails. A transport failure throws
    // here, before the try block, so it is not wrapped in ConvertException.
    val response = bodyRequest.okHttpClient.newCall(bodyRequest.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<ApiResponse<List<TeaInfor>>>(typeOf<ApiResponse<List<TeaInfor>>>().javaType, response) as ApiResponse<List<TeaInfor>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
