/*
 * Bottom sheet row with display text and a settable checked flag.
 */
package com.lorrovex.hzn.ui.popup

interface BottomSheetMultiItem {

    val itemText: String

    var itemCheck: Boolean
}
