// Stand-in for drake Net (com.drake.net:Net 3.x): shows Net's messages as a Toast on the main thread.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.drake.net.NetConfig

object TipUtils {

    private var toast: Toast? = null

    @JvmStatic
    fun toast(message: CharSequence?) {
        message ?: return
        val show = Runnable {
            toast?.cancel()
            toast = Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).apply { show() }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }
}
