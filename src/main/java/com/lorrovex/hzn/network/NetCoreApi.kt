/*
 * Builds requests to the core server: postCore and getCore append a path to
 * NetWorkManagerV.getServerAddress(), start a Post or Get in the calling scope that returns a
 * Deferred ApiResponse<M>, and then run the caller's optional block. Inside a postCore block,
 * coreJson can build the JSON body.
 */
package com.lorrovex.hzn.network

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import com.example.skapplication.Network.NetWorkManagerV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

inline fun <reified M : Any?> CoroutineScope.postCore(
    apiRequest: ApiCoreRequest, tag: Any? = null,
    noinline block: (BodyRequest.(apiRequest: ApiCoreRequest) -> Unit)? = null,
): Deferred<ApiResponse<M>> = Post(NetWorkManagerV.getServerAddress() + apiRequest.function, tag) {
    // Passes apiRequest into the block so that it can call coreJson with the same keys.
    block?.invoke(this, apiRequest)
}

inline fun <reified M : Any?> CoroutineScope.getCore(
    path: String, tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): Deferred<ApiResponse<M>> = Get(NetWorkManagerV.getServerAddress() + path, tag) {
    block?.invoke(this)
}

fun BodyRequest.coreJson(apiRequest: ApiCoreRequest, vararg parameters: Any? = arrayOf()) {
    val gson = ApiConfig.GLOBAL_GSON
    json(gson.toJson(mutableMapOf<String, Any?>().let { map ->
        apiRequest.run {
            // With no keys and no values, the body is an empty JSON object; if the counts differ,
            // such as 2 keys and 1 value, it throws.
            if (keys.isNotEmpty() || parameters.isNotEmpty()) {
                if (keys.size != parameters.size)
                    throw Exception("AssembleParam length inequality : ${keys.size} | ${parameters.size}")
                for (keySub in keys.indices) {
                    // A null value is sent as an empty string.
                    map[keys[keySub]] = parameters[keySub] ?: ""
                }
            }
        }
        map
    }))
}
