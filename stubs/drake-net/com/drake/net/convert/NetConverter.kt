// Stand-in for drake Net (com.drake.net:Net 3.x): turns an OkHttp response into the type a request asks for.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.request.downloadDir
import com.drake.net.request.downloadFileName
import com.drake.net.request.downloadListeners
import okhttp3.Response
import okio.ByteString
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.net.URLDecoder

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object {
        /**
         * Handles String, ByteString, ByteArray, File (a download) and Response itself; any other
         * type throws [ConvertException], for a custom converter to take over.
         */
        @JvmField
        val DEFAULT: NetConverter = object : NetConverter {
            @Suppress("UNCHECKED_CAST")
            override fun <R> onConvert(succeed: Type, response: Response): R? {
                return when {
                    succeed === String::class.java && response.isSuccessful -> response.body?.string() as R
                    succeed === ByteString::class.java && response.isSuccessful -> response.body?.byteString() as R
                    succeed is GenericArrayType && succeed.genericComponentType === Byte::class.java && response.isSuccessful -> response.body?.bytes() as R
                    succeed === ByteArray::class.java && response.isSuccessful -> response.body?.bytes() as R
                    succeed === File::class.java && response.isSuccessful -> response.download() as R
                    succeed === Response::class.java -> response as R
                    else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
                }
            }
        }

        /** Writes the body to the request's download folder, reporting progress to its listeners. */
        private fun Response.download(): File {
            val request = request
            val dir = request.downloadDir() ?: NetConfig.app.filesDir // the library's default folder
            val name = request.downloadFileName()
                ?: header("Content-Disposition")?.substringAfter("filename=", "")?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
                    ?.let { URLDecoder.decode(it, "UTF-8") }
                ?: request.url.pathSegments.lastOrNull { it.isNotEmpty() }
                ?: "download"
            val body = body ?: throw DownloadFileException(this, "The response has no body")
            try {
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, name)
                val listeners = request.downloadListeners()
                val total = body.contentLength()
                val progress = Progress().apply { totalByteCount = total }
                val startTime = System.currentTimeMillis()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            progress.currentByteCount += read
                            progress.intervalByteCount += read
                            val now = System.currentTimeMillis()
                            listeners.forEach { listener ->
                                if (now - listener.elapsedTime >= listener.interval) {
                                    progress.intervalTime = now - listener.elapsedTime
                                    progress.startElapsedRealtime = startTime
                                    listener.onProgress(progress)
                                    listener.elapsedTime = now
                                    progress.intervalByteCount = 0
                                }
                            }
                        }
                    }
                }
                progress.finish = true
                if (progress.totalByteCount <= 0) progress.totalByteCount = progress.currentByteCount
                listeners.forEach { it.onProgress(progress) }
                return file
            } catch (e: DownloadFileException) {
                throw e
            } catch (e: Exception) {
                throw DownloadFileException(this, e.message, e)
            }
        }
    }
}
