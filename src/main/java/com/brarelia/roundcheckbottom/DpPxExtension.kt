/*
 * Converts dp and sp sizes to pixels with the system display density, adding 0.5 before rounding.
 */
package com.brarelia.roundcheckbottom

import android.content.res.Resources
import kotlin.math.roundToInt

val Int.dp: Float
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f)
val Int.dpInt: Int
    get() = this.dp.roundToInt()
val Int.sp: Float
    get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f)
