/*
 * Logs the outgoing request, times the call through the rest of the chain, then logs the status
 * and up to 64 KB of the reply.
 */
package com.example.skapplication.Network.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request (method, URL, body) and its reply (code, time, body) under the tag "NetWorkManager".
 */
public class LoggingInterceptor implements Interceptor {

    private static final String TAG = "NetWorkManager";
    private static final long MAX_LOG_BYTES = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        // Only bodies whose declared length is at most MAX_LOG_BYTES are copied here, and such a
        // body is written twice: once into this buffer and once when sent.
        if (request.body() != null && request.body().contentLength() <= MAX_LOG_BYTES) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Log.d(TAG, request.method() + " " + request.url() + " " + body);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        // peekBody copies up to 64 KB and leaves the response body unread for the caller.
        ResponseBody peek = response.peekBody(MAX_LOG_BYTES);
        Log.d(TAG, response.code() + " " + request.url() + " (" + tookMs + "ms) " + peek.string());
        return response;
    }
}
