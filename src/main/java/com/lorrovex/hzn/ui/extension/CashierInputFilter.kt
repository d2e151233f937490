/*
 * Filters text typed into a money field: only digits and one decimal point pass, with at most two
 * decimal places, no leading point, only a point after a lone 0, and no value above Int.MAX_VALUE.
 * Returning "" drops the typed text, and returning the source keeps it.
 */
package com.lorrovex.hzn.ui.extension

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

class CashierInputFilter: InputFilter {
    /**
     * Matches only the typed text, so "1.2" passes as well as "5"; the checks below set the limits
     * on points and places.
     */
    var mPattern: Pattern = Pattern.compile("([0-9]|\\.)*")

    companion object {
        private const val POINTER = "."
        private const val ZERO = "0"
        private const val POINTER_LENGTH = 2
        private const val MAX_VALUE = Int.MAX_VALUE
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sourceText = source.toString()
        val destText = dest.toString()
        // An empty source means characters are being deleted, and returning "" lets the deletion
        // go through.
        if (TextUtils.isEmpty(sourceText)) {
            return ""
        }
        val matcher = mPattern.matcher(source)
        if (POINTER in destText) {
            if (!matcher.matches()) {
                return ""
            } else {
                if (POINTER == source.toString()) {
                    //已经输入小数点的情况下，只能输入数字
                    return ""
                }
                //验证小数位精度是否正确
                destText.indexOf(POINTER, startIndex = 0).let {
                    // dend is where the input lands. With dest "12.34" the point is at 2 and 5 - 2
                    // = 3 > 2, so the empty range dstart..dend comes back and a third decimal is
                    // refused; "12.3" gives 4 - 2 = 2 and passes.
                    if (dend - it > POINTER_LENGTH) {
                        return dest.subSequence(dstart, dend)
                    }
                }
            }
        } else { //没有输入小数点的情况下，只能输入小数点和数字，首位不能输入小数点，首位为0时只能输入小数点
            if (!matcher.matches()) {
                return ""
            } else {
                if (POINTER == source.toString() && TextUtils.isEmpty(destText)) {
                    return ""
                }
                if (POINTER != source.toString() && ZERO == destText) {
                    return ""
                }
            }
        }
        //验证输入金额的大小
        val sumText = destText + sourceText
        // Dest plus source only matches the result when typing at the end; a digit-and-point mix
        // with two points is rejected here.
        val sumDouble = sumText.toDoubleOrNull() ?: return ""
        // "2147483647" plus "0" exceeds the cap, so the replaced range comes back in place of the
        // digit.
        return if (sumDouble > MAX_VALUE) {
            dest.subSequence(dstart, dend)
        } else sourceText
    }
}
