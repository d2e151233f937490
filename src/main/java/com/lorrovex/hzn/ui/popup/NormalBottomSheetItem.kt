/*
 * A single-line bottom sheet entry that holds only its display text.
 */
package com.lorrovex.hzn.ui.popup

data class NormalBottomSheetItem(override var itemText: String) : BottomSheetItem
