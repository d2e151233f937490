// Stand-in for drake Net (com.drake.net:Net 3.x): the base of every exception a Net request throws.
package com.drake.net.exception

import okhttp3.Request
import java.io.IOException

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause) {

    override fun getLocalizedMessage(): String? {
        return if (message != null) "$message (${request.url})" else "(${request.url})"
    }
}
