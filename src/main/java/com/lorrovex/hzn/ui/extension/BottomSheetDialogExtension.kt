/*
 * Makes the bottom sheet container transparent, ignoring any failure such as a missing window.
 */
package com.lorrovex.hzn.ui.extension

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrovex.hzn.R

fun BottomSheetDialog.transparentBackground() {
    runCatching { window?.findViewById<View?>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent) }
}
