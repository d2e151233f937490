/*
 * Maps a body temperature to one of three color resources, and separately rewrites the alpha byte
 * of a packed ARGB color int; the two functions keep no state.
 */
package com.lorrovex.hzn.ui.activity.health

import android.content.Context
import androidx.core.content.ContextCompat
import com.lorrovex.hzn.R

object TemperatureColorHelper {
    /**
     * 根据体温 返回对应的颜色
     * */
    fun getTemperatureColor(context: Context, temperature: Double): Int {
        // Ranges run top-down: below 37.3 is green, 37.3 up to but not including 37.6 is orange,
        // and everything else is orange_deep. For example 37.5 gives orange, and NaN also gives
        // orange_deep because both comparisons fail.
        return when {
            temperature < 37.3 -> ContextCompat.getColor(context.applicationContext, R.color.green)//正常
            temperature >= 37.3 && temperature < 37.6 -> ContextCompat.getColor(
                context.applicationContext,
                R.color.orange
            )//偏高
            else -> ContextCompat.getColor(context.applicationContext, R.color.orange_deep)//异常
        }
    }

    /**
     * 将 RGB 颜色的透明度,修改为指定的透明度
     * 即修改color的alpha
     *
     * @param color 颜色
     * @param alpha 透明度 0-255 0为全透明,255为不透明
     */
    @JvmStatic
    fun setAlphaComponent(color: Int, alpha: Int): Int {
        // Only 0..255 passes. The RGB bits are kept and the new alpha is put into the top byte, so
        // color 0xFF112233 with alpha 128 becomes 0x80112233.
        require(!(alpha < 0 || alpha >= 256)) { "alpha must be between 0 and 255." }
        //拿到原来的rgb,同时将透明度更改为指定的透明度
        return color and 0x00ffffff or (alpha shl 24)
    }
}
