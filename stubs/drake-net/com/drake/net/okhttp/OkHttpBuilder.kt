// Stand-in for drake Net (com.drake.net:Net 3.x): OkHttpClient.Builder extensions that set Net's global options.
package com.drake.net.okhttp

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setDebug(enabled: Boolean, tag: String = NetConfig.logTag): OkHttpClient.Builder = apply {
    NetConfig.debug = enabled
    NetConfig.logTag = tag
}

fun OkHttpClient.Builder.setConverter(converter: NetConverter): OkHttpClient.Builder = apply {
    NetConfig.converter = converter
}

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler): OkHttpClient.Builder = apply {
    NetConfig.errorHandler = handler
}

fun OkHttpClient.Builder.setDialogFactory(dialogFactory: (FragmentActivity) -> Dialog): OkHttpClient.Builder = apply {
    NetConfig.dialogFactory = dialogFactory
}
