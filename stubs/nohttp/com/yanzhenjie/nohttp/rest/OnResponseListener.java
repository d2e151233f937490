// Stand-in for NoHttp (com.yanzhenjie.nohttp.rest): callbacks of a queued request, keyed by its "what" number.
package com.yanzhenjie.nohttp.rest;

public interface OnResponseListener<T> {
    void onStart(int what);

    void onSucceed(int what, Response<T> response);

    void onFailed(int what, Response<T> response);

    void onFinish(int what);
}
