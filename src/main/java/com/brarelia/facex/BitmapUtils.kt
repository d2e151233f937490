/*
 * Prepares camera frames for face detection through three stateless steps that the analyzer
 * applies in this order: trim near-white borders, scale and center-crop to a square, then rotate
 * and mirror. Each step returns a new bitmap and leaves its input unchanged.
 */
package com.brarelia.facex

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlin.math.max

object BitmapUtils {
    /**
     * Moves each edge inward while the whole column or row there has R, G and B all at 250 or
     * above. Alpha is ignored. For example, a 100×80 image with 10 white columns on the left ends
     * with x0 = 10.
     */
    fun trimBitmapBorders(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        var x0 = 0
        var x1 = w - 1
        var y0 = 0
        var y1 = h - 1

        // 从左向右扫描：逐列检查是否“接近白色”，遇到非白色列停止，并更新左边界
        while (x0 <= x1 && isColumnWhite(src, x0)) x0++

        // 从右向左扫描
        while (x1 >= 0 && isColumnWhite(src, x1)) x1--

        // 从上向下扫描：逐行检查是否“接近白色”，遇到非白色行停止，并更新上边界
        while (y0 <= y1 && isRowWhite(src, y0)) y0++

        // 从下向上扫描
        while (y1 >= 0 && isRowWhite(src, y1)) y1--

        // 若裁剪后区域无效，返回 1×1 空白图
        if (x0 > x1 || y0 > y1) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        // The bounds are inclusive, so the width is x1 - x0 + 1.
        return Bitmap.createBitmap(src, x0, y0, x1 - x0 + 1, y1 - y0 + 1)
    }


    /**
     * Stops at the first pixel that has any colour channel below 250. The alpha byte is never
     * read.
     */
    private fun isColumnWhite(bitmap: Bitmap, x: Int): Boolean {
        val h = bitmap.height
        for (y in 0 until h) {
            val c = bitmap.getPixel(x, y)
            val r = (c shr 16) and 0xFF
            val g = (c shr 8) and 0xFF
            val b = c and 0xFF
            if (r < 250 || g < 250 || b < 250) {
                return false
            }
        }
        return true
    }

    private fun isRowWhite(bitmap: Bitmap, y: Int): Boolean {
        val w = bitmap.width
        for (x in 0 until w) {
            val c = bitmap.getPixel(x, y)
            val r = (c shr 16) and 0xFF
            val g = (c shr 8) and 0xFF
            val b = c and 0xFF
            if (r < 250 || g < 250 || b < 250) {
                return false
            }
        }
        return true
    }

    /**
     * The scale is the larger of the two ratios, so both sides reach at least targetSize before
     * cropping. For example, 1280×720 with 640 gives a scale of about 0.889 and a size of
     * 1137×640, so startX = 248 and startY = 0. The toInt calls truncate.
     */
    fun scaleAndCropCenter(src: Bitmap, targetSize: Int = 640): Bitmap {
        val w = src.width
        val h = src.height
        // 1) 先等比缩放，使短边等于 targetSize（保持纵横比，覆盖目标区域）
        val resized = run {
            val scale = max(targetSize.toFloat() / w, targetSize.toFloat() / h)

            val scaledWidth = (w * scale).toInt()
            val scaledHeight = (h * scale).toInt()

            Bitmap.createScaledBitmap(src, scaledWidth, scaledHeight, true)
        }

        // 2) 再从中心裁剪 targetSize×targetSize
        val startX = (resized.width - targetSize) / 2
        val startY = (resized.height - targetSize) / 2

        return Bitmap.createBitmap(resized, startX, startY, targetSize, targetSize)
    }
    /**
     * The scale is applied after the rotation, so the already rotated image is mirrored left to
     * right. The true argument turns on bilinear filtering.
     */
    fun correction(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        matrix.postScale(-1.0f, 1.0f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }


}
