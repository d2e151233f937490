/*
 * Extension properties convert dp and sp values to pixels through the system display density,
 * round a TextView's text size, and parse color strings.
 */
package com.brarelia.spannablex.utils

import android.content.res.Resources
import android.graphics.Color
import android.widget.TextView
import kotlin.math.roundToInt

val Int.dp get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).roundToInt()
val Int.sp get() = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).roundToInt()
val TextView.textSizeInt get() = textSize.roundToInt()
/**
 * Any string that cannot be parsed gives red instead of throwing.
 */
val String.color get() = try {
  Color.parseColor(this)
} catch (_: Exception) {
  Color.RED
}
