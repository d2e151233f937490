// Stand-in for drake Net (com.drake.net:Net 3.x): the Java-callable entry points (Net.put, Net.debug).
package com.drake.net

import android.util.Log
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import okhttp3.Call

object Net {

    /**
     * Builds a PUT request to [path] (relative to [NetConfig.host]) and returns the OkHttp call, for
     * the caller to execute or enqueue.
     */
    @JvmStatic
    @JvmOverloads
    fun put(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): Call {
        val request = BodyRequest()
        request.setPath(path)
        request.method = Method.PUT
        request.tag(tag)
        block?.invoke(request)
        NetConfig.requestInterceptor?.interceptor(request)
        return request.okHttpClient.newCall(request.buildRequest())
    }

    /** Logs the messages (a throwable with its stack trace) when [NetConfig.debug] is on. */
    @JvmStatic
    fun debug(vararg message: Any?) {
        if (!NetConfig.debug) return
        message.forEach {
            when (it) {
                is Throwable -> Log.e(NetConfig.logTag, it.message ?: it.javaClass.name, it)
                else -> Log.d(NetConfig.logTag, it.toString())
            }
        }
    }
}
