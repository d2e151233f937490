/*
 * Immutable pair of a flag string and a display name.
 */
package com.lorrovex.hzn.network.bean.local

data class CodeFunction(val flag: String, val name: String)
