/*
 * Holds the app's shared network settings: server addresses, the signing salt, the Gson instance
 * and the one-time setup of the Net library's OkHttp client. init must run before any request so
 * the base address, 60-second timeouts, Gson converter, loading dialog and ApiErrorHandler are in
 * place. The request builders read GLOBAL_GSON and EXCLUDE_SIGNATURE_PARAMETERS when they
 * serialise and sign bodies.
 */
package com.lorrovex.hzn.network

import com.drake.net.NetConfig
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.tooltip.dialog.BubbleDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorrovex.hzn.utils.OkHttpConstparas
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import network.NetworkConstant
import network.ServerAddress

object ApiConfig {

    @JvmField
    val IMAGE_ADDRESS: String = ServerAddress.of("https://images.example/DataImages/")
    /**
     * Appended last to the string that calculateSign hashes, so changing it changes every sign
     * value.
     */
    const val SIGN_SALT = "YOUR_SIGN_SALT"

    @JvmField
    val DEVICE_MONITOR_SERVER_IP = ServerAddress.of("http://203.0.113.10:16789")

    val SERVER_IP = NetworkConstant.NewIp
    val SERVER_IP_V1 = "${OkHttpConstparas.SERVERIP}"

    private val isDebug: Boolean = false

    /**
     * Puts the receiver between IMAGE_ADDRESS and a .jpg suffix, so "abc" gives IMAGE_ADDRESS
     * followed by abc.jpg.
     */
    val String.joinImageAddress: String
        get() = "$IMAGE_ADDRESS$this.jpg"

    /** The picture address of a key, for the Kotlin callers that use the getter's name. */
    @JvmName("joinImageAddressOf")
    fun getJoinImageAddress(key: String?): String = "$IMAGE_ADDRESS${key ?: ""}.jpg"

    fun init() {
        NetConfig.initialize(SERVER_IP) {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)

            // 调试模式
            setDebug(isDebug)

            // 全局返回值解析器
            setConverter(GsonConvert())

            // 全局loading
            setDialogFactory {
                BubbleDialog(it, "请稍等").apply {
                    setCanceledOnTouchOutside(false)
                }
            }

            // Every request failure is passed to ApiErrorHandler.
            setErrorHandler(ApiErrorHandler)

            if (isDebug) {
                addInterceptor(OkHttpProfilerInterceptor())
            }
        }
    }

    internal val GLOBAL_GSON: Gson = GsonBuilder().create()

    /**
     * Field names in this list are matched without regard to case and left out of the signature,
     * so a field named image is not signed.
     */
    internal val EXCLUDE_SIGNATURE_PARAMETERS = arrayOf("Image")

}

/**
 * Any coroutine scope can use this; the scope itself is ignored and /device is appended to the
 * monitor server address.
 */
internal val CoroutineScope.deviceMonitorServer: String
    get() {
        return "${ApiConfig.DEVICE_MONITOR_SERVER_IP}/device"
    }

/**
 * Returns the receiver unchanged, so "x".sandBoxApiUrl is "x".
 */
internal val String.sandBoxApiUrl: String
    get() {
        return this
    }
