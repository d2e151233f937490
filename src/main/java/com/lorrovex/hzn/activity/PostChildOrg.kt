/*
 * Sends one POST to the given path and turns the reply into an ApiResponse holding a list of
 * CodeInfor. It builds a BodyRequest and lets the caller's block adjust it, then the global
 * request interceptor. It then tags the OkHttp request with the expected type, runs the call
 * synchronously and hands the response to the request's converter.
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
import com.lorrovex.hzn.bean.CodeInfor
import com.lorrovex.hzn.network.ApiResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// 定义顶级挂起函数
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postChildOrg(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null,
): ApiResponse<List<CodeInfor>> {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        // Uses the scope's CoroutineExceptionHandler as the request group, or null when the
        // context has none.
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    // Runs after the defaults above, so the caller can replace the path, method or tag.
    block?.invoke(request)
    val bodyRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(bodyRequest)

    bodyRequest.okHttpRequest.setKType(typeOf<ApiResponse<List<CodeInfor>>>())

    val response = bodyRequest.okHttpClient.newCall(bodyRequest.buildRequest()).execute()
    try {
        return response.request.converter()
            .onConvert<ApiResponse<List<CodeInfor>>>(typeOf<ApiResponse<List<CodeInfor>>>().javaType, response) as ApiResponse<List<CodeInfor>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
