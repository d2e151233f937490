/*
 * Converts dp and sp to pixels with the system display density, adding 0.5 for rounding; 10.dp at
 * density 2 gives 20.5.
 */
package com.lorrovex.hzn.ui.extension

import android.content.res.Resources
import kotlin.math.roundToInt

val Int.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)

val Int.dpInt: Int
    get() = this.dp.roundToInt()

val Int.sp: Float
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f)
