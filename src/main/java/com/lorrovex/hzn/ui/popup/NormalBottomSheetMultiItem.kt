/*
 * A bottom sheet entry with text and a check state, unchecked by default.
 */
package com.lorrovex.hzn.ui.popup

data class NormalBottomSheetMultiItem(override var itemText: String, override var itemCheck: Boolean = false) :
        BottomSheetMultiItem
