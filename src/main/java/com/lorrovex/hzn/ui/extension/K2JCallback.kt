/*
 * Gives empty default failure, completion and load-end handlers, so subclasses override only what
 * they need.
 */
package com.lorrovex.hzn.ui.extension

abstract class K2JCallback<T>: IK2JCallback<T> {

    override fun onFailure(error: Throwable) {}

    override fun onComplete() {}

    @Throws(Exception::class)
    override fun onLoadEnd(message: String) {}
}
