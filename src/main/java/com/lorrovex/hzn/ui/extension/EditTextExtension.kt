/*
 * Extension functions that set up an EditText for input: a length limit with an optional live
 * counter, a clear button shown only while there is text, a numeric range, and an amount mode
 * whose text always gets a decimal part. The setters that assign filters replace the whole filters
 * array, so only the last one called on a field keeps its filter, while text watchers are added on
 * top of any already attached.
 */
package com.lorrovex.hzn.ui.extension

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * 设置最大输入字符数
 * @param tvCount 关联的文本控件【用于动态显示当前字数和最大字数】
 */
fun EditText.maxInputLinkage(max: Int, tvCount: TextView? = null) {
    filters = arrayOf(InputFilter.LengthFilter(max))
    // The counter is written only in afterTextChanged, so it keeps its previous text until the
    // first edit; for example, typing 5 characters with max 20 shows "5/20".
    tvCount?.also {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                tvCount.text = "${s.length}/${max}"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }
}

/**
 * 绑定一个快捷清空按钮
 * @param view 用于清空输入的按钮
 */
fun EditText.bindAutoCleanView(view: View) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Null text counts as empty; INVISIBLE rather than GONE keeps the button's layout
            // space, so the field does not shift as it appears.
            view.visibility = if ((s?.length ?: 0) <= 0) View.INVISIBLE else View.VISIBLE
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }


    })
}

/**
 * 输入最大最小数字
 */
fun EditText.inputMaxMinNumber(
    min: Int, max: Int
) {
    inputType = InputType.TYPE_CLASS_NUMBER
    filters = arrayOf(InputFilterMinMaxInt(min, max))
}

/**
 * 按金额的格式输入
 */
fun EditText.cashierInputMode() {
    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    filters = arrayOf(CashierInputFilter())
    // This replaces any existing focus listener, and it only acts when focus is lost: "12."
    // becomes "12.0", "12" becomes "12.0", "12.5" stays, and blank text is left untouched.
    onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus.not()) {
            val str = this.text.toString()
            if (str.isNotBlank()) if (str.endsWith(".")) {
                this.setText("${str}0")
            } else if (str.contains(".").not()) {
                this.setText("${str}.0")
            }
        }
    }
}

/**
 * 获取金额文本
 */
fun EditText.getCashierText(): String {
    // This applies the same normalization as the focus handler but trims first, so the result does
    // not depend on whether focus was lost; blank text returns "".
    val str = this.text.toString().trim()
    return if (str.isNotBlank()) if (str.endsWith(".")) {
        return "${str}0"
    } else if (str.contains(".").not()) {
        return "${str}.0"
    } else {
        str
    } else {
        ""
    }
}
