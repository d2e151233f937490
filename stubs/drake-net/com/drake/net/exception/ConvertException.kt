// Stand-in for drake Net (com.drake.net:Net 3.x): thrown when the converter failed to turn the response into the wanted type.
package com.drake.net.exception

import okhttp3.Response

open class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)
