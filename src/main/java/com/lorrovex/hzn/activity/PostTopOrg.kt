/*
 * Posts to the given path and turns the reply into an ApiResponse holding a list of CodeInfor,
 * with the same request shape as the child-org call. Setup runs in a fixed order: defaults, caller
 * block, global interceptor, then the expected type. Only after that is the request built and run
 * with OkHttp's blocking execute.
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
  suspend fun CoroutineScope.postTopOrg(
     path: String,
    tag: Any? = null,
     block: (BodyRequest.() -> Unit)? = null,
): ApiResponse<List<CodeInfor>> {
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    block?.invoke(request)
    val bodyRequest: BaseRequest = request
    NetConfig.requestInterceptor?.interceptor(bodyRequest)

    // Must come before buildRequest so the built request carries the expected
    // ApiResponse<List<CodeInfor>> type.
    bodyRequest.okHttpRequest.setKType(typeOf<ApiResponse<List<CodeInfor>>>())

    val response = bodyRequest.okHttpClient.newCall(bodyRequest.buildRequest()).execute()
    try {
        // Cancellation and NetException pass through unchanged. Any other failure while converting
        // is wrapped in a ConvertException that keeps the response.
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
