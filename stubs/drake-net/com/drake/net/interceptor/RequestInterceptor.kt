// Stand-in for drake Net (com.drake.net:Net 3.x): a global hook that may change every request before it is sent.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
