package com.lorrovex.hzn.ui.extension

/**
 * Function forms of [dp] and [dpInt] for callers that write `24.getDp()`.
 */
fun Int.getDp(): Float = this.dp

fun Int.getDpInt(): Int = this.dpInt
