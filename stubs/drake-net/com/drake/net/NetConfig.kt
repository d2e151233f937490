// Stand-in for drake Net (com.drake.net:Net 3.x): the global configuration that every request reads.
package com.drake.net

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.tooltip.dialog.BubbleDialog
import okhttp3.OkHttpClient

@SuppressLint("StaticFieldLeak")
object NetConfig {

    /** Base address that relative request paths are joined to. */
    @JvmField
    var host: String = ""

    private var appContext: Context? = null

    /** The application context (given to [initialize], else the running application). */
    @JvmStatic
    var app: Context
        get() = appContext ?: currentApplication().also { appContext = it }
        set(value) {
            appContext = value.applicationContext ?: value
        }

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().build()

    @JvmField
    var debug: Boolean = false

    @JvmField
    var logTag: String = "NET_LOG"

    @JvmStatic
    var converter: NetConverter = NetConverter.DEFAULT

    @JvmStatic
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT

    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    @JvmStatic
    var dialogFactory: ((FragmentActivity) -> Dialog) = { BubbleDialog(it) }

    /**
     * Sets the host and builds the shared [OkHttpClient] from [config]; the `set*` extensions of
     * com.drake.net.okhttp used inside [config] fill in the rest of this object.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context
        val builder = OkHttpClient.Builder()
        builder.config()
        okHttpClient = builder.build()
    }

    private fun currentApplication(): Context {
        val activityThread = Class.forName("android.app.ActivityThread")
        val app = activityThread.getMethod("currentApplication").invoke(null) as Context?
        return app ?: throw IllegalStateException("NetConfig.initialize was not given a context and no application is running")
    }
}
