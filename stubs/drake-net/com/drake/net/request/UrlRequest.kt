// Stand-in for drake Net (com.drake.net:Net 3.x): a request whose parameters go into the query string (GET).
package com.drake.net.request

open class UrlRequest : BaseRequest() {

    fun param(name: String, value: String?) {
        httpUrl.setQueryParameter(name, value)
    }

    fun param(name: String, value: Number?) {
        param(name, value?.toString())
    }

    fun param(name: String, value: Boolean?) {
        param(name, value?.toString())
    }
}
