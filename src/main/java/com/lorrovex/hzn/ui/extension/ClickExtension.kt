package com.lorrovex.hzn.ui.extension

import android.view.View

/**
 * Click listener that ignores repeated taps within period milliseconds of the last accepted one.
 */
fun View.onClick(period: Long = 500, block: (v: View) -> Unit) {
    setOnClickListener(OnJitterClearClickListener(period, block))
}
