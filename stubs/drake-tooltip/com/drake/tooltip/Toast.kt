// Stand-in for drake Tooltip: toast/longToast from anywhere (any thread), replacing the toast shown before.
@file:JvmName("ToastKt")

package com.drake.tooltip

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

@SuppressLint("StaticFieldLeak")
private var lastToast: Toast? = null

private fun application(): Context {
    val activityThread = Class.forName("android.app.ActivityThread")
    return activityThread.getMethod("currentApplication").invoke(null) as Context
}

private fun show(msg: CharSequence?, duration: Int) {
    msg ?: return
    val block = Runnable {
        lastToast?.cancel()
        lastToast = Toast.makeText(application(), msg, duration).apply { show() }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) block.run() else Handler(Looper.getMainLooper()).post(block)
}

/** Shows [msg] as a short toast; [tag] is not used by the default toast. */
@JvmOverloads
fun toast(msg: CharSequence?, tag: Any? = null) {
    show(msg, Toast.LENGTH_SHORT)
}

/** Shows this text as a short toast. */
@JvmName("toastText")
fun CharSequence?.toast(tag: Any? = null) {
    show(this, Toast.LENGTH_SHORT)
}

/** Shows [msg] as a long toast. */
@JvmOverloads
fun longToast(msg: CharSequence?, tag: Any? = null) {
    show(msg, Toast.LENGTH_LONG)
}

/** Shows this text as a long toast. */
@JvmName("longToastText")
fun CharSequence?.longToast(tag: Any? = null) {
    show(this, Toast.LENGTH_LONG)
}
