package com.lorrovex.hzn.ui.extension

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiResponse

/**
 * kt请求结果到java回调
 */
interface IK2JCallback<T> {
    /**
     * 加载结束[成功与否都会回调]
     */
    @Throws(Exception::class)
    fun onLoadEnd(message: String)

    /**
     * 请求成功
     */
    @Throws(Exception::class)
    fun onSuccess(response: ApiResponse<T>)

    /**
     * 加载完成
     */
    fun onComplete()

    /**
     * 请求出错
     */
    fun onFailure(error: Throwable)

    /**
     * 构建请求
     */
    fun builder(request: BodyRequest)
}
