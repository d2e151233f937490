// Stand-in for drake Net (com.drake.net:Net 3.x): thrown when writing a downloaded file failed.
package com.drake.net.exception

import okhttp3.Response

open class DownloadFileException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null
) : HttpResponseException(response, message, cause)
