/*
 * A bottom sheet dialog that sets its content from PopupBottomInputBinding when it is constructed
 * and makes the sheet container transparent; onCreate adds nothing to the superclass.
 */
package com.lorrovex.hzn.ui.dialog

import android.content.Context
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrovex.hzn.databinding.PopupBottomInputBinding
import com.lorrovex.hzn.ui.extension.transparentBackground

class BottomX(context: Context): BottomSheetDialog(context) {

    init {
        setContentView(PopupBottomInputBinding.inflate(layoutInflater).root)
        transparentBackground()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
