/*
 * Result of checkNfcState: no NFC adapter, enabled, or disabled.
 */
package com.lorrovex.hzn.utils

enum class NfcState {
    /**
     * 不存在
     */
    NONE,

    /**
     * 开启
     */
    OPEN,

    /**
     * 关闭
     */
    CLOSE,
}
