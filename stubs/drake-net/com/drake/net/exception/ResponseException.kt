// Stand-in for drake Net (com.drake.net:Net 3.x): thrown when the server answered with a business error.
package com.drake.net.exception

import okhttp3.Response

open class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)
