/*
 * Handles request errors by logging a CustomNetworkException and showing its message as a toast,
 * with fixed text when the message is null. Other errors use the default handler.
 */
package com.lorrovex.hzn.network

import android.view.View
import com.drake.net.Net
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.utils.TipUtils

internal object ApiErrorHandler : NetErrorHandler {

    override fun onError(e: Throwable) {
        when (e) {
            is CustomNetworkException -> {
                Net.debug(e)
                TipUtils.toast(e.message ?: "未知网络错误")
            }

            else -> super.onError(e)
        }
    }
}
