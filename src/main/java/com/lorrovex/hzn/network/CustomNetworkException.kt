package com.lorrovex.hzn.network

import com.drake.net.exception.HttpResponseException

/**
 * 自定义异常
 */
class CustomNetworkException(message: String) : HttpResponseException(
    response = EmptyResponse,
    message = message
)
