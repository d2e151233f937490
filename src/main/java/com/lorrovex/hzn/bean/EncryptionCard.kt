/*
 * Records one card operation's outcome and derives its display text and color from the operation
 * and result enums. Successes take the operation's color, while other results use their own color.
 * Enum colors come from the companion object's parsed hex constants.
 */
package com.lorrovex.hzn.bean

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.lorrovex.hzn.R

data class EncryptionCard(
    val cardId: Long,
    /** 时间 */
    val datetime: String,
    /** 卡片类型 */
    val operation: Operation,
    val result: Result
) {

    /** 查询结果综合文本 */
    fun getMixedResult(): String {
        // Only a NOP result gets a suffix explaining why it was skipped. For example, NOP with
        // ENCRYPTION yields "跳过 (该卡已加密)", while CHECK adds nothing.
        return when (result) {
            Result.NOP -> result.msg + when (operation) {
                Operation.ENCRYPTION -> " (该卡已加密)"
                Operation.DECRYPTION -> " (该卡未加密)"
                Operation.CHECK -> ""
            }

            else -> result.msg
        }
    }

    /**
     * Computed on each read, not stored.
     */
    val mixedResultColor: Int
        @ColorInt get() = when {
            // A successful DECRYPTION shows yellow and a successful ENCRYPTION blue, while FAILURE
            // and ERROR both show red.
            result == Result.SUCCESS -> operation.color
            else -> result.color
        }

    /**
     * CHECK has icon 0 and typeCode -1, unlike the two card types.
     */
    enum class Operation(val color: Int, val icon: Int, val msg: String, val typeCode: Int) {
        CHECK(COLOR_GRAY, 0, "查询", -1),
        ENCRYPTION(COLOR_BLUE, R.mipmap.icon_card_encryption, "加密卡", 0),
        DECRYPTION(COLOR_YELLOW, R.mipmap.icon_card_decryption, "解密卡", 1)
    }

    enum class Result(@ColorInt val color: Int, @DrawableRes val icon: Int, val msg: String) {
        NOP(COLOR_GRAY, R.mipmap.icon_answer_complete_warn, "跳过"),
        SUCCESS(COLOR_BLUE, R.mipmap.icon_asset_bad_success, "成功"),
        FAILURE(COLOR_RED, R.mipmap.icon_asset_add_close, "失败"),
        /**
         * ERROR reuses FAILURE's color, which is allowed because FAILURE is declared earlier.
         */
        ERROR(FAILURE.color, R.mipmap.icon_asset_add_close, "错误")
    }

    companion object {
        private val COLOR_GRAY = Color.parseColor("#999999")
        private val COLOR_BLUE = Color.parseColor("#087DE9")
        private val COLOR_YELLOW = Color.parseColor("#f8ac22")
        private val COLOR_RED = Color.parseColor("#eb3e22")
    }
}
