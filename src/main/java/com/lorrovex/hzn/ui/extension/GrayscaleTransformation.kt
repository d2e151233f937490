/*
 * A Glide bitmap transformation that turns an image grey. It reads every pixel, replaces it with a
 * weighted brightness value, writes the result into a new RGB_565 bitmap, and scales that to the
 * requested output size. Equality, hash code and disk cache key all come from one fixed ID string,
 * so Glide treats every instance as the same transformation when caching.
 */
package com.lorrovex.hzn.ui.extension

import android.graphics.Bitmap
import android.media.ThumbnailUtils

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

/**
 * 将图片处理为灰度效果
 */
class GrayscaleTransformation : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap = convertToBlackWhite(toTransform, outWidth, outHeight)

    private fun convertToBlackWhite(bmp: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = bmp.width
        val height = bmp.height
        val pixels = IntArray(width * height)

        bmp.getPixels(pixels, 0, width, 0, 0, width, height)

        for (y in 0 until height) {
            for (x in 0 until width) {
                val index = y * width + x
                // The weights 0.3, 0.59 and 0.11 sum to 1, so gray stays within 0..255. For
                // example, opaque red 0xFFFF0000 gives 255 × 0.3 = 76.5, which truncates to 76
                // (0x4C) and is written back as 0xFF4C4C4C; the source alpha is dropped.
                val color = pixels[index]

                // 计算亮度（简单灰度化算法）
                val gray = ((color and 0xFF0000) shr 16) * 0.3 +
                        ((color and 0x00FF00) shr 8) * 0.59 +
                        (color and 0x0000FF) * 0.11

                // 设置像素（不透明灰度）
                pixels[index] =
                    0xFF000000.toInt() or ((gray.toInt()) shl 16) or ((gray.toInt()) shl 8) or gray.toInt()
            }
        }

        // RGB_565 stores no alpha, which matches the opaque pixels written above.
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        // The output is center-cropped to the requested outWidth and outHeight.
        val temp = ThumbnailUtils.extractThumbnail(resultBitmap, outWidth, outHeight)
        return temp
    }

    /**
     * Contributes this transformation's id to Glide's cache key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    override fun equals(other: Any?): Boolean = other is GrayscaleTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.lorrovex.hzn.ui.extension.GrayscaleTransformation"
        val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
