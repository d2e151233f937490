// Stand-in for NoHttp (com.yanzhenjie.nohttp): the HTTP methods a request may use.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST, PUT, MOVE, COPY, DELETE, HEAD, PATCH, OPTIONS, TRACE, CONNECT
}
