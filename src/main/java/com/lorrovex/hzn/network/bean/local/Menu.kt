package com.lorrovex.hzn.network.bean.local

/**
 * One row of a popup menu: its text.
 */
data class Menu(
    val text: String,
)
