package com.lorrovex.hzn.ui.extension

import android.text.InputFilter
import android.text.Spanned

/**
 * Integer input filter: an edit is accepted only when the resulting text is a whole number
 * between min and max (inclusive); an empty result is allowed.
 */
class InputFilterMinMaxInt(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        val low = minOf(min, max)
        val high = maxOf(min, max)
        return if (value in low..high) null else ""
    }
}
