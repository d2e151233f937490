// Stand-in for loper7 DateTimePicker (com.loper7.date_time_picker.dialog): a bottom dialog with one wheel per shown
// field (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second), kept within the min and max time, reporting the picked
// moment as epoch milliseconds.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CardDatePickerDialog private constructor(context: Context, private val b: Builder) : Dialog(context) {

    private val pickers = arrayOfNulls<NumberPicker>(6)
    private val cal: Calendar = Calendar.getInstance()
    private var focusText: TextView? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dp = context.resources.displayMetrics.density
        cal.timeInMillis = clamp(if (b.defaultTime > 0) b.defaultTime else System.currentTimeMillis())

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            val pad = (16 * dp).toInt()
            setPadding(pad, pad, pad, pad)
        }
        root.addView(TextView(context).apply {
            text = b.title
            textSize = 17f
            setTextColor(0xFF333333.toInt())
            gravity = Gravity.CENTER
        })
        if (b.showFocusDateInfo) {
            focusText = TextView(context).apply {
                textSize = 13f
                setTextColor(0xFF666666.toInt())
                gravity = Gravity.CENTER
            }
            root.addView(focusText)
        }
        val wheels = LinearLayout(context).apply { gravity = Gravity.CENTER }
        for (type in b.displayTypes.sorted().distinct()) {
            if (type !in 0..5) continue
            val picker = NumberPicker(context)
            picker.wrapSelectorWheel = b.wrapSelectorWheel
            picker.setOnValueChangedListener { _, _, newVal -> onWheel(type, newVal) }
            pickers[type] = picker
            wheels.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(wheels)
        val buttons = LinearLayout(context).apply { gravity = Gravity.CENTER }
        buttons.addView(button(b.cancelText, 0xFF999999.toInt()) {
            dismiss()
            b.onCancel?.invoke()
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        if (b.showBackNow) {
            buttons.addView(button("回到今天", b.themeColor) {
                cal.timeInMillis = clamp(System.currentTimeMillis())
                refresh()
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        buttons.addView(button(b.chooseText, b.themeColor) {
            dismiss()
            b.onChoose?.invoke(clamp(cal.timeInMillis))
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        refresh()
    }

    private fun button(text: String, color: Int, click: () -> Unit) = TextView(context).apply {
        this.text = text
        textSize = 16f
        setTextColor(color)
        gravity = Gravity.CENTER
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        setOnClickListener { click() }
    }

    private fun clamp(millis: Long): Long {
        var t = millis
        if (b.minTime > 0 && t < b.minTime) t = b.minTime
        if (b.maxTime > 0 && t > b.maxTime) t = b.maxTime
        return t
    }

    private fun onWheel(type: Int, value: Int) {
        when (type) {
            0 -> cal.set(Calendar.YEAR, value)
            1 -> {
                val day = cal.get(Calendar.DAY_OF_MONTH)
                cal.set(Calendar.DAY_OF_MONTH, 1)
                cal.set(Calendar.MONTH, value - 1)
                cal.set(Calendar.DAY_OF_MONTH, minOf(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
            2 -> cal.set(Calendar.DAY_OF_MONTH, value)
            3 -> cal.set(Calendar.HOUR_OF_DAY, value)
            4 -> cal.set(Calendar.MINUTE, value)
            5 -> cal.set(Calendar.SECOND, value)
        }
        cal.timeInMillis = clamp(cal.timeInMillis)
        refresh()
    }

    private fun refresh() {
        val now = Calendar.getInstance()
        val minYear = if (b.minTime > 0) Calendar.getInstance().apply { timeInMillis = b.minTime }.get(Calendar.YEAR) else 1900
        // Only the year wheel's range follows minTime and maxTime here. The other wheels always
        // offer their full range, and clamp snaps an out-of-range pick back, whereas the library
        // narrows each wheel near the limits.
        val maxYear = if (b.maxTime > 0) Calendar.getInstance().apply { timeInMillis = b.maxTime }.get(Calendar.YEAR) else now.get(Calendar.YEAR) + 100
        set(0, minYear, maxYear, cal.get(Calendar.YEAR))
        set(1, 1, 12, cal.get(Calendar.MONTH) + 1)
        set(2, 1, cal.getActualMaximum(Calendar.DAY_OF_MONTH), cal.get(Calendar.DAY_OF_MONTH))
        set(3, 0, 23, cal.get(Calendar.HOUR_OF_DAY))
        set(4, 0, 59, cal.get(Calendar.MINUTE))
        set(5, 0, 59, cal.get(Calendar.SECOND))
        focusText?.text = SimpleDateFormat("yyyy年MM月dd日  EEEE", Locale.CHINA).format(cal.time)
    }

    private fun set(type: Int, min: Int, max: Int, value: Int) {
        val p = pickers[type] ?: return
        p.minValue = min
        p.maxValue = maxOf(min, max)
        p.value = value.coerceIn(min, maxOf(min, max))
    }

    class Builder(private val context: Context) {
        internal var title: String = "选择时间"
        internal var displayTypes: IntArray = intArrayOf(0, 1, 2, 3, 4)
        /**
         * Stored but never read in this stub, so the dialog always has a plain white background.
         * The library applies the chosen background model.
         */
        internal var backGroundModel: Int = 0
        internal var themeColor: Int = 0xFF0286FF.toInt()
        internal var showBackNow: Boolean = true
        internal var wrapSelectorWheel: Boolean = true
        internal var minTime: Long = 0
        internal var maxTime: Long = 0
        internal var defaultTime: Long = 0
        internal var showFocusDateInfo: Boolean = true
        internal var cancelText: String = "取消"
        internal var chooseText: String = "确定"
        internal var onCancel: (() -> Unit)? = null
        internal var onChoose: ((Long) -> Unit)? = null

        fun setTitle(value: String): Builder = apply { title = value }
        fun setDisplayType(vararg types: Int): Builder = apply { if (types.isNotEmpty()) displayTypes = types }
        fun setBackGroundModel(model: Int): Builder = apply { backGroundModel = model }
        fun setThemeColor(color: Int): Builder = apply { themeColor = color }
        fun showBackNow(b: Boolean): Builder = apply { showBackNow = b }
        fun setWrapSelectorWheel(wrap: Boolean): Builder = apply { wrapSelectorWheel = wrap }
        fun setMinTime(millis: Long): Builder = apply { minTime = millis }
        fun setMaxTime(millis: Long): Builder = apply { maxTime = millis }
        fun setDefaultTime(millis: Long): Builder = apply { defaultTime = millis }
        fun showFocusDateInfo(b: Boolean): Builder = apply { showFocusDateInfo = b }
        fun setOnCancel(text: String = "取消", listener: (() -> Unit)? = null): Builder = apply {
            cancelText = text
            onCancel = listener
        }

        fun setOnChoose(text: String = "确定", listener: ((Long) -> Unit)? = null): Builder = apply {
            chooseText = text
            onChoose = listener
        }

        fun build(): CardDatePickerDialog = CardDatePickerDialog(context, this)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder(context)
    }
}
