// Stand-in for drake Net (com.drake.net:Net 3.x): the HTTP methods a request can use.
package com.drake.net.request

enum class Method {
    GET, POST, HEAD, OPTIONS, TRACE, DELETE, PUT, PATCH
}
