/*
 * Builds and runs a blocking POST request tied to the calling coroutine's scope, and converts the
 * reply into ApiResponse<Nil>. Setup runs in a fixed order: cancellation check, path and method,
 * exception-handler group and tag, the caller's block, then the global interceptor, so the
 * interceptor sees the caller's changes.
 */
package com.lorrovex.hzn.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// API请求扩展函数
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postRequest(
  path: String,
  tag: Any?,
  block: ((BodyRequest) -> Unit)?
): ApiResponse<Nil> {
  // Throws CancellationException at once if the scope is already cancelled, before any request is
  // built.
  this.coroutineContext.ensureActive()
  val request = BodyRequest()
  request.setPath(path)
  request.method = Method.POST
  request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
  request.tag(tag)
  block?.invoke(request)
  NetConfig.requestInterceptor?.interceptor(request)
  request.okHttpRequest.setKType(typeOf<ApiResponse<Nil>>())
  // OkHttp's execute() blocks the current thread until the response arrives, so callers should run
  // this off the main thread.
  val response = request.okHttpClient.newCall(request.buildRequest()).execute()
  try {
    return response.request.converter()
      .onConvert<ApiResponse<Nil>>(typeOf<ApiResponse<Nil>>().javaType, response) as ApiResponse<Nil>
  } catch (e: CancellationException) {
    throw e
  } catch (e: NetException) {
    throw e
  } catch (e: Throwable) {
    // Any other converter failure is wrapped so callers only see network exceptions
    throw ConvertException(response, "An unexpected error occurred in the converter", e)
  }
}
