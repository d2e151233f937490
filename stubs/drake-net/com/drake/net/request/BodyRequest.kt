// Stand-in for drake Net (com.drake.net:Net 3.x): a request with a body (form, multipart or JSON) for POST/PUT.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

open class BodyRequest : BaseRequest() {

    /** A body set with [setBody] or [json]; it replaces the form and multipart parameters. */
    private var body: RequestBody? = null

    open var partBody: MultipartBody.Builder = MultipartBody.Builder()

    open var formBody: FormBody.Builder = FormBody.Builder()

    open var mediaType: MediaType = MultipartBody.FORM

    override var method: Method = Method.POST

    fun param(name: String, value: String?) {
        formBody.add(name, value ?: return)
    }

    fun param(name: String, value: Number?) {
        formBody.add(name, value?.toString() ?: return)
    }

    fun param(name: String, value: Boolean?) {
        formBody.add(name, value?.toString() ?: return)
    }

    fun param(name: String, value: File?) {
        param(name, value?.name, value)
    }

    fun param(name: String, filename: String?, value: File?) {
        value ?: return
        val type = URLConnection.guessContentTypeFromName(value.name)?.toMediaTypeOrNull() ?: MediaConst.OCTET_STREAM
        partBody.addFormDataPart(name, filename ?: value.name, value.asRequestBody(type))
    }

    fun json(body: String?) {
        this.body = (body ?: "").toRequestBody(MediaConst.JSON)
    }

    fun setBody(body: RequestBody?) {
        this.body = body
    }

    /**
     * The body is [body] when set; else the form parameters, sent as multipart together with the
     * files when any file or part was added.
     */
    override fun buildRequest(): Request {
        val requestBody: RequestBody = body ?: run {
            val form = formBody.build()
            val parts = try {
                partBody.build()
            } catch (e: IllegalStateException) {
                null
            }
            if (parts == null) form else {
                val builder = MultipartBody.Builder().setType(mediaType)
                for (i in 0 until form.size) builder.addFormDataPart(form.name(i), form.value(i))
                parts.parts.forEach { builder.addPart(it) }
                builder.build()
            }
        }
        return okHttpRequest.method(method.name, requestBody)
            .url(httpUrl.build())
            .setConverter(converter)
            .build()
    }
}
