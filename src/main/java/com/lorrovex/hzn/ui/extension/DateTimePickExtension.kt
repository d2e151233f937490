/*
 * Opens a card date-time picker from an Activity and reports the chosen time both as text in a
 * given format and as a millisecond timestamp. When an alias parameter is non-null, it overrides
 * its base parameter in the order listed, and the resolved settings then feed the dialog builder.
 * A start time and an upper bound are applied only when they carry a value, and cancel runs
 * actionClear if it is given, else onCancel.
 */
package com.lorrovex.hzn.ui.extension

import android.app.Activity
import androidx.core.content.ContextCompat
import com.lorrovex.hzn.R
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JvmOverloads
fun Activity.showDateTimePicker(title:String, currentTimestamp: Long = -1, sdf:String = "yyyy-MM-dd HH:mm:ss", mode: DateTimePickMode = DateTimePickMode.DATE_TIME_SECOND_MODE, showDateText: Boolean = true, minTime:Long = DATE_PICKER_DEFAULT_MIN_TIME, maxTime: Long = -1, onCancel:()-> Unit = {},
    // Other names callers give the same settings: the start time, the format, the mode, the bounds and the cancel action.
    selectionTime: Long? = null, initialDate: Long? = null, defTime: Long? = null, currentTime: Long? = null, initialTimeMillis: Long? = null, currentTimeMillis: Long? = null, default: Long? = null,
    format: String? = null, pattern: String? = null, pickMode: DateTimePickMode? = null,
    minTimestamp: Long? = null, startLimitTime: Long? = null, maxTimestamp: Long? = null, maxDate: Long? = null,
    maxIsCurDate: Boolean = false, showFutureOrNot: Boolean = true, isCyclic: Boolean = false, actionClear: (() -> Unit)? = null,
    onChoose:(String, Long)-> Unit){
    // The first non-null alias wins; when all are null, the default -1 means no start time is set
    // below.
    val currentTimestamp = selectionTime ?: initialDate ?: defTime ?: currentTime ?: initialTimeMillis ?: currentTimeMillis ?: default ?: currentTimestamp
    val sdf = format ?: pattern ?: sdf
    val mode = pickMode ?: mode
    val minTime = minTimestamp ?: startLimitTime ?: minTime
    // maxIsCurDate, or showFutureOrNot = false, caps the picker at the moment it opens.
    val maxTime = maxTimestamp ?: maxDate ?: if (maxIsCurDate || !showFutureOrNot) System.currentTimeMillis() else maxTime
    with(
        CardDatePickerDialog.builder(this@showDateTimePicker)
            .setTitle(title)
            .setDisplayType(*mode.showTypes)
            .setBackGroundModel(0)
            .setThemeColor(ContextCompat.getColor(this@showDateTimePicker, R.color.x_main))
            .showBackNow(false)
            .setWrapSelectorWheel(isCyclic)
            .setMinTime(minTime)
            .showFocusDateInfo(showDateText)
            .setOnCancel { (actionClear ?: onCancel).invoke() }
            .setOnChoose { time ->
                SimpleDateFormat(sdf, Locale.getDefault()).format(Date(time)).let {
                    onChoose(it, time)
                }
            }
    ){
        if (currentTimestamp > 0){
            setDefaultTime(currentTimestamp)
        }
        // maxTime -1 means no upper bound; a cap from maxIsCurDate is the current time, which is
        // always at least 0.
        if (maxTime >= 0){
            setMaxTime(maxTime)
        }
        this
    }.build().show()
}

const val DATE_PICKER_DEFAULT_MIN_TIME = 1514736000000//时间戳
/**
 * Milliseconds in one day: 86400 seconds times 1000.
 */
const val DATE_PICKER_DAY_TIMESTAMP = 86400 * 1000L
