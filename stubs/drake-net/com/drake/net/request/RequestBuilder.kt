// Stand-in for drake Net (com.drake.net:Net 3.x): extensions that carry Net's settings on OkHttp requests as tags.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.ProgressListener
import okhttp3.Request
import java.io.File
import kotlin.reflect.KType

/** The tags that Net puts on an OkHttp request. */
class NetTag {
    class RequestKType(val value: KType)
    class RequestConverter(val value: NetConverter)
    class RequestGroup(val value: Any?)
    class DownloadDir(val value: File)
    class DownloadFileName(val value: String)
    class DownloadListeners(val value: MutableList<ProgressListener> = mutableListOf())
}

/** Records the result type the caller expects; the converter may read it back with [kType]. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(NetTag.RequestKType::class.java, NetTag.RequestKType(type))

fun Request.kType(): KType? = tag(NetTag.RequestKType::class.java)?.value

fun Request.Builder.setConverter(converter: NetConverter): Request.Builder =
    tag(NetTag.RequestConverter::class.java, NetTag.RequestConverter(converter))

/** The converter of this request: its own, else the global one of [NetConfig]. */
fun Request.converter(): NetConverter = tag(NetTag.RequestConverter::class.java)?.value ?: NetConfig.converter

fun Request.downloadDir(): File? = tag(NetTag.DownloadDir::class.java)?.value

fun Request.downloadFileName(): String? = tag(NetTag.DownloadFileName::class.java)?.value

fun Request.downloadListeners(): List<ProgressListener> = tag(NetTag.DownloadListeners::class.java)?.value ?: emptyList()
