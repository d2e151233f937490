/*
 * Builds and sends a synchronous POST to the given path and converts the reply into an ApiResponse
 * holding a DataList of CodeBs. The caller's block configures the request before the global
 * request interceptor runs, so the interceptor sees and can change the caller's settings. The
 * expected result type is attached to the request before the call. Conversion errors other than
 * cancellation and network exceptions are wrapped in ConvertException.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.response.CodeBs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.postCheckCodeList(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): ApiResponse<DataList<CodeBs>> {
    // Fails fast with cancellation if the scope is already cancelled, before any request is built.
    coroutineContext.ensureActive()
    return BodyRequest().let {
        it.path = path
        it.method = Method.POST
        it.group = coroutineContext[CoroutineExceptionHandler]
        it.tag(tag)
        block?.invoke(it)
        NetConfig.requestInterceptor?.interceptor(it)
        it.okHttpRequest.setKType(typeOf<ApiResponse<DataList<CodeBs>>>())
        // execute() blocks the calling thread until the response arrives.
        val execute = it.okHttpClient.newCall(it.buildRequest()).execute()
        @Suppress("UNCHECKED_CAST")
        try {
            execute.request.converter()
                .onConvert<ApiResponse<DataList<CodeBs>>>(typeOf<ApiResponse<DataList<CodeBs>>>().javaType, execute) as ApiResponse<DataList<CodeBs>>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(execute, "An unexpected error occurred in the converter", e)
        }
    }
}
