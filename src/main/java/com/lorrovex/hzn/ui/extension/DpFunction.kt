package com.lorrovex.hzn.ui.extension

/**
 * Plain function forms of [dp] and [dpInt] for callers that write `getDp(24)`.
 */
fun getDp(value: Int): Float = value.dp

fun getDpInt(value: Int): Int = value.dpInt
