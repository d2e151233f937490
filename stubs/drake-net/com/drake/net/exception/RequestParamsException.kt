// Stand-in for drake Net (com.drake.net:Net 3.x): thrown when the server answered 4xx (bad request parameters).
package com.drake.net.exception

import okhttp3.Response

open class RequestParamsException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)
