// Stand-in for drake Net (com.drake.net:Net 3.x): an exception that carries the server's response.
package com.drake.net.exception

import okhttp3.Response

open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)
