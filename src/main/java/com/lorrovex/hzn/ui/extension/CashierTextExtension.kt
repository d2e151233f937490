package com.lorrovex.hzn.ui.extension

import android.widget.EditText

/**
 * Property form of [getCashierText]: the amount text in its "12.0" form.
 */
val EditText.cashierText: String
    get() = getCashierText()
