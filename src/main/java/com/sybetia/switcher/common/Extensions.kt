/*
 * Small internal helpers: an API-level check, dp-to-pixel conversion and linear interpolation.
 */
package com.sybetia.switcher.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.TypedValue

@SuppressLint("ObsoleteSdkInt")
internal fun isLollipopOrAbove(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}

@Suppress("DEPRECATION")
internal fun Context.toPx(value: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value,
        resources.displayMetrics
    ).toInt()
}

/**
 * A fraction of 0 gives start and 1 gives stop. Values outside that range extrapolate.
 */
internal fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return start + fraction * (stop - start)
}
