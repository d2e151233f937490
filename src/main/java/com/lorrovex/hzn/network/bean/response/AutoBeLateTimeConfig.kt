/*
 * Holds one time value together with a flag marking whether it is being edited.
 */
package com.lorrovex.hzn.network.bean.response

data class AutoBeLateTimeConfig(
    var time: String, // 时间
    var edit: Boolean = false // 是否是编辑
)
