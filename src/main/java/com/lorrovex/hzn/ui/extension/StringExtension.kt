/*
 * Adds string repetition through the * operator in both operand orders, and an Int parse that
 * falls back to zero.
 */
package com.lorrovex.hzn.ui.extension

operator fun String.times(items: Int): String {
    val builder = StringBuilder()
    // A count of zero or less appends nothing and yields an empty string.
    repeat(items) {
        builder.append(this)
    }
    return builder.toString()
}

operator fun Int.times(text: String) = text.times(this)

// 安全转换 String to Integer
fun String.safeToInt(): Int {
    return try {
        this.toInt()
    } catch (e: Throwable) {
        // Any parse failure, such as non-numeric text or overflow, returns 0, the same as a parsed
        // zero.
        0
    }
}
