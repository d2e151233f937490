/*
 * Contract for supplying a nullable list of fragment data items of type T.
 */
package com.lorrovex.hzn.ui.base

interface IFragmentData<T> {

    /**
     * 提供Fragment数据
     *
     * @return
     */
    fun fragmentData(): List<T>?

}
