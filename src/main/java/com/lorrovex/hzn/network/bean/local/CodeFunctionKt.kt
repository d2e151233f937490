/*
 * Extension on String that builds a CodeFunction, with the receiver as the flag.
 */
@file:JvmName("CodeFunctionKt")

package com.lorrovex.hzn.network.bean.local

fun String.codeTo(name: String): CodeFunction {
    return CodeFunction(this, name)
}
