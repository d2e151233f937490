// Stand-in for drake Net (com.drake.net:Net 3.x): the request builder over OkHttp that Get/Post/Put fill in.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.ProgressListener
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseRequest {

    open var httpUrl: HttpUrl.Builder = HttpUrl.Builder()

    open var converter: NetConverter = NetConfig.converter

    open var method: Method = Method.GET

    open var okHttpRequest: Request.Builder = Request.Builder()

    open var okHttpClient: OkHttpClient = NetConfig.okHttpClient

    private val downloadListeners = NetTag.DownloadListeners()

    private var requestPath: String? = null
    private var requestGroup: Any? = null

    /** The path given to [setPath]. */
    var path: String?
        get() = requestPath
        @JvmName("changePath")
        set(value) {
            setPath(value)
        }

    /** The group given to [setGroup]. */
    var group: Any?
        get() = requestGroup
        @JvmName("changeGroup")
        set(value) {
            setGroup(value)
        }

    /** An absolute URL is used as it is; anything else is appended to [NetConfig.host]. */
    open fun setPath(path: String?) {
        requestPath = path
        val url = path?.toHttpUrlOrNull()
        httpUrl = if (url != null) url.newBuilder() else {
            val joined = NetConfig.host + (path ?: "")
            try {
                joined.toHttpUrl().newBuilder()
            } catch (e: IllegalArgumentException) {
                // An invalid joined URL throws a NetException that carries a placeholder request,
                // unlike Net, which throws URLParseException.
                throw NetException(Request.Builder().url("http://invalid.invalid/").build(), "Invalid url: $joined", e)
            }
        }
    }

    open fun setUrl(url: String) {
        httpUrl = url.toHttpUrl().newBuilder()
    }

    /** Groups the request (Net uses the caller's exception handler as the group). */
    open fun setGroup(id: Any?) {
        requestGroup = id
        okHttpRequest.tag(NetTag.RequestGroup::class.java, NetTag.RequestGroup(id))
    }

    open fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    open fun setDownloadDir(name: String?) {
        if (name != null) setDownloadDir(File(name))
    }

    open fun setDownloadDir(name: File) {
        okHttpRequest.tag(NetTag.DownloadDir::class.java, NetTag.DownloadDir(name))
    }

    open fun setDownloadFileName(name: String?) {
        if (name != null) okHttpRequest.tag(NetTag.DownloadFileName::class.java, NetTag.DownloadFileName(name))
    }

    open fun addDownloadListener(progressListener: ProgressListener) {
        downloadListeners.value.add(progressListener)
        okHttpRequest.tag(NetTag.DownloadListeners::class.java, downloadListeners)
    }

    open fun buildRequest(): Request {
        return okHttpRequest.method(method.name, null)
            .url(httpUrl.build())
            .setConverter(converter)
            .build()
    }

    /** Runs the request on the calling thread and converts the answer with the request's converter. */
    @PublishedApi
    internal fun <M> execute(type: Type): M {
        // Unlike Net, whose execute runs NetConfig.requestInterceptor on the request and records
        // the expected result type with setKType before the call, this stub does neither, so a
        // converter calling kType() on the request gets null.
        val call = okHttpClient.newCall(buildRequest())
        val response = try {
            call.execute()
        } catch (e: IOException) {
            throw NetException(call.request(), e.message, e)
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return response.request.converter().onConvert<M>(type, response) as M
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
