/*
 * Posts to the given path and returns the reply converted to a String. It follows the same steps
 * as the other post helpers: build, apply the caller's block, intercept, set the type, execute,
 * convert. The call blocks the current thread until OkHttp returns.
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// 定义顶级挂起函数
@OptIn(ExperimentalStdlibApi::class)
  suspend fun CoroutineScope.postOrgUserCount(
     path: String,
    tag: Any? = null,
     block: (BodyRequest.() -> Unit)? = null,
): String {
    // Throws at once if the scope is already cancelled, so no request is built or sent.
    ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        this.method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
    }
    block?.invoke(request)
    val bodyRequest: BaseRequest = request
    // The interceptor sees the request only after the caller's block has changed it.
    NetConfig.requestInterceptor?.interceptor(bodyRequest)

    bodyRequest.okHttpRequest.setKType(typeOf<String>())

    val response = bodyRequest.okHttpClient.newCall(bodyRequest.buildRequest()).execute()
    try {
        // The converter is read back from the response's request, which was built after the String
        // type was set on it.
        return response.request.converter()
            .onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
