/*
 * Debounces clicks by wall-clock time, letting through at most one click per period.
 */
package com.lorrovex.hzn.ui.extension

import android.view.View

internal class OnJitterClearClickListener(
    private val period: Long,
    private var block: (v: View) -> Unit,
): View.OnClickListener {

    private var lastTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict: with a period of 500, a click exactly 500 ms after the last
        // accepted one is dropped. Since lastTime starts at 0, the first click always passes.
        // Dropped clicks leave the timer unchanged.
        if (currentTime - lastTime > period) {
            lastTime = currentTime
            block(v)
        }
    }
}
