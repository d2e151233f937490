// Stand-in for NoHttp (com.yanzhenjie.nohttp.rest): the result of a request, its parsed body or its failure.
package com.yanzhenjie.nohttp.rest;

/**
 * Only get and getException are here; the library's other accessors, such as isSucceed and
 * getHeaders, are absent.
 */
public interface Response<T> {
    T get();

    Exception getException();
}
