/*
 * Builds one fixed OkHttp response with code 0 and an empty message, which every
 * CustomNetworkException hands to HttpResponseException.
 */
@file:JvmName("CustomNetworkExceptionKt")

package com.lorrovex.hzn.network

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

internal val EmptyResponse = Response.Builder()
    .code(ApiResultCode.SUCCESS)
    .request(Request.Builder().url("https://code.empty.error.url").build())
    .protocol(Protocol.HTTP_1_1)
    .message("")
    .build()
