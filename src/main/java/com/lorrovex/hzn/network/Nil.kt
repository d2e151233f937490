package com.lorrovex.hzn.network

/** 占位参数 */
object Nil
