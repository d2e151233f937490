package com.lorrovex.hzn.ui.popup

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Editor action of a bottom sheet's filter field: the search key only closes the keyboard, since
 * the list already follows every text change.
 */
class BottomSheetFilterEditorListener(private val editText: EditText) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(editText)
            true
        } else {
            false
        }
    }
}
