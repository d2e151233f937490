/*
 * Exposes the text a bottom sheet row displays.
 */
package com.lorrovex.hzn.ui.popup

interface BottomSheetItem {
    val itemText: String
}
