// Stand-in for drake Net (com.drake.net:Net 3.x): the global handler that turns request errors into messages.
package com.drake.net.interfaces

import android.view.View
import com.drake.net.Net
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpResponseException
import com.drake.net.exception.NetException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.utils.TipUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

interface NetErrorHandler {

    /** Shows a message for [e] (used by scopes without a state view). */
    fun onError(e: Throwable) {
        val message = when (e) {
            is UnknownHostException -> "当前网络不可用"
            is DownloadFileException -> "下载文件失败"
            is ConvertException -> "数据解析错误"
            is RequestParamsException -> "请求参数错误"
            is ServerResponseException -> "服务器异常"
            is NullPointerException -> "数据为空"
            is ResponseException -> e.message
            is HttpResponseException -> "请求失败"
            is NetException -> when (e.cause) {
                is UnknownHostException -> "当前网络不可用"
                is SocketTimeoutException -> "连接超时"
                is ConnectException -> "连接网络失败"
                else -> "未知网络错误"
            }
            else -> "未知错误"
        }
        Net.debug(e)
        TipUtils.toast(message)
    }

    /** Called when a state view (StateLayout/PageRefreshLayout) already shows the error. */
    fun onStateError(e: Throwable, view: View) {
        when (e) {
            is ConvertException,
            is RequestParamsException,
            is ResponseException,
            is NullPointerException -> onError(e)
            else -> Net.debug(e)
        }
    }

    companion object DEFAULT : NetErrorHandler
}
