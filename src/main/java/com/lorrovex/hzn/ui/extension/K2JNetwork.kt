/*
 * Gives Java callers static entry points that run a network request inside a coroutine scope tied
 * to an activity and report the outcome through callback objects. call and callPut pick either a
 * dialog scope or a plain lifecycle scope, then run core. core builds a POST or PUT through the
 * callback's builder, awaits the text reply, parses it with Gson and routes it to onLoadEnd or
 * onSuccess. Afterwards any error goes to onFailure, and onComplete runs in every case. customCall
 * skips core and sends a prebuilt OkHttp request on its own lazily built client.
 */
package com.lorrovex.hzn.ui.extension

import androidx.appcompat.app.AppCompatActivity
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.isLoadEnd
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import network.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Kt转Java网络工具
 */
object K2JNetwork {

    @JvmStatic
    fun <T : Any?> call(
        activity: AppCompatActivity,
        dialog: Boolean = false,
        function: String,
        type: Type,
        callback: K2JCallback<T>,
    ) {
        // The dialog flag only chooses the scope. Both branches run the same core and the same
        // finally handler, so on an error onFailure comes before onComplete, and onComplete also
        // runs after success.
        if (dialog)
            activity.scopeDialog {
                core(function, type, callback)
            }.finally { throwable ->
                if (throwable != null) callback.onFailure(throwable)
                callback.onComplete()
            } else
            activity.scopeNetLife {
                core(function, type, callback)
            }.finally { throwable ->
                if (throwable != null) callback.onFailure(throwable)
                callback.onComplete()
            }
    }


    /**
     * Java cannot use Kotlin default arguments, so this overload gives Java callers a way to omit
     * the dialog flag. It always uses the plain lifecycle scope.
     */
    @JvmStatic
    fun <T : Any?> call(
        activity: AppCompatActivity,
        function: String,
        type: Type,
        callback: K2JCallback<T>,
    ) = call(activity, false, function, type, callback)


    /**
     * As call, sent as PUT (a multipart body whose parts the builder adds).
     */
    @JvmStatic
    fun <T : Any?> callPut(
        activity: AppCompatActivity,
        dialog: Boolean,
        function: String,
        type: Type,
        callback: K2JCallback<T>,
    ) {
        val block: suspend CoroutineScope.() -> Unit = { core(function, type, callback, put = true) }
        // Naming the block argument lets one lambda go to either scope builder instead of
        // repeating it in each branch.
        val scope = if (dialog) activity.scopeDialog(block = block) else activity.scopeNetLife(block = block)
        scope.finally { throwable ->
            if (throwable != null) callback.onFailure(throwable)
            callback.onComplete()
        }
    }

    /**
     * Sends a ready OkHttp request (its address read through ServerAddress.of) and hands the reply, read with
     * Gson as type, to the callback on the main thread; failures go to onFailure with their message.
     */
    @JvmStatic
    fun <T : Any?> customCall(
        activity: AppCompatActivity,
        request: Request,
        type: Type,
        callback: K2JCustomCall<T>,
    ) {
        activity.scopeNetLife {
            val result = withContext(Dispatchers.IO) {
                // The URL is rewritten before sending, so the request's own URL only serves as
                // input to ServerAddress.of. Headers and body carry over through newBuilder.
                val routed = request.newBuilder().url(ServerAddress.of(request.url.toString())).build()
                customClient.newCall(routed).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    response.body?.string() ?: ""
                }
            }
            callback.onSuccess(ApiConfig.GLOBAL_GSON.fromJson<T>(result, type))
        }.catch { throwable ->
            callback.onFailure(throwable.message ?: throwable.toString())
        }
    }

    /**
     * The client is built on the first customCall. Its 60-second connect, read and write limits
     * apply only to customCall, not to the requests that core sends.
     */
    private val customClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private suspend fun <T : Any?> core(
        function: String,
        type: Type,
        callback: K2JCallback<T>,
        put: Boolean = false,
    ) {
        coroutineScope {
            val request =
                if (put) Put<String>(function) {
                    // The callback's builder fills in the request before it is sent, whether POST
                    // or PUT.
                    callback.builder(this)
                } else Post<String>(function) {
                    callback.builder(this)
                }

            val result = request.await()
            // type must describe the whole ApiResponse wrapper, for example a parameterized
            // ApiResponse<User> type, not T alone, because Gson reads the entire envelope with it.
            val apiResponse = ApiConfig.GLOBAL_GSON.fromJson<ApiResponse<T>>(result, type)

            // A reply for which isLoadEnd is true goes only to onLoadEnd with its message, and
            // onSuccess is not called for it.
            when {
                apiResponse.isLoadEnd() -> callback.onLoadEnd(apiResponse.message)

                else -> callback.onSuccess(apiResponse)
            }
        }
    }


}
