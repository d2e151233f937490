/*
 * Performs a blocking POST through the Net library's OkHttp client and converts the reply into an
 * ApiResponse holding a SecurityIntegral list. It builds a BodyRequest with path, method,
 * exception-handler group and tag, applies the caller's block, then the global interceptor,
 * records the result type, executes on the current thread and passes the response to the request's
 * converter.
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
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 以 POST 方式同步提交请求，并将结果解析为积分项目列表
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.postSecurityIntegralList(
    path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null
): ApiResponse<DataList<SecurityIntegral>> {
    // Throws at once if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    // Runs after the caller's block, so the interceptor sees the caller's settings and can
    // override them.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ApiResponse<DataList<SecurityIntegral>>>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<ApiResponse<DataList<SecurityIntegral>>>(
            typeOf<ApiResponse<DataList<SecurityIntegral>>>().javaType, response
        ) as ApiResponse<DataList<SecurityIntegral>>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped in a ConvertException that carries the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
