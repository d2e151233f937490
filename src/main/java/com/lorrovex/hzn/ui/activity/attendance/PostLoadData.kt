/*
 * Runs the same blocking POST-and-convert flow, typed as ApiResponse<DataList<CodeBs>>.
 * loadDataCoroutine calls it with the path "Data" from an IO coroutine.
 */
package com.lorrovex.hzn.ui.activity.attendance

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
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行POST请求，并将响应转换为 ApiResponse
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.postLoadData(
    path: String,
    tag: Any? = null,
    block: (@JvmSuppressWildcards BodyRequest.() -> Unit)? = null
): ApiResponse<DataList<CodeBs>> {
    coroutineContext.ensureActive()
    var request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    // The caller's block runs before the global interceptor, so the interceptor sees the caller's
    // parameters and may overwrite them.
    block?.invoke(request)
    if (NetConfig.requestInterceptor != null) {
        NetConfig.requestInterceptor?.interceptor(request)
    }
    var request2 = request
    // The KType comes from the declared return type and is attached to the OkHttp request, and the
    // converter is asked for its Java form.
    val method = typeOf<ApiResponse<DataList<CodeBs>>>()
    request2.okHttpRequest.setKType(method)
    val request1 = request2.buildRequest()
    val response = request2.okHttpClient.newCall(request1).execute()
    try {
        // onConvert returns the converted body. A null result makes the non-null cast below throw,
        // and the last catch wraps that as a ConvertException.
        val any = response.request.converter()
            .onConvert<ApiResponse<DataList<CodeBs>>>(method.javaType, response)

        //如果转换结果为空则抛出异常

        return  any as ApiResponse<DataList<CodeBs>>
    } catch (throwable: CancellationException) {
        throw throwable
    } catch (netException: NetException) {
        throw netException
    } catch (throwable: Throwable) {
        throw ConvertException(
            response,
            "An unexpected error occurred in the converter",
            throwable
        )
    }
}
