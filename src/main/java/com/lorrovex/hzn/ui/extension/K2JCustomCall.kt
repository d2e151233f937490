/*
 * Implementers receive either typed data or a plain message string.
 */
package com.lorrovex.hzn.ui.extension

interface K2JCustomCall<T> {

    /**
     * 请求成功的回调
     */
    fun onSuccess(data: T)

    /**
     * 请求失败的回调
     */
    fun onFailure(message: String)
}
