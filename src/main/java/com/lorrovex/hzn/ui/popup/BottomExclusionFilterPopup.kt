/*
 * A date-range filter that slides up from the bottom and lets the user pick an optional start and
 * end date, clear both, or confirm. show() loads the caller's current date strings and stores the
 * callback. Each picker result updates the visible text, the string and the millisecond value
 * together. Confirm compares the millisecond values and passes the two strings back. show() writes
 * to viewBinding, which only onViewCreated assigns.
 */
package com.lorrovex.hzn.ui.popup

import android.view.View
import android.view.animation.Animation
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomExclusionFilterBinding
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import java.text.SimpleDateFormat
import java.util.Locale
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomExclusionFilterPopup(private val activity: IBaseActivity<*>) :
    BasePopupWindow(activity) {

    private lateinit var viewBinding: PopupBottomExclusionFilterBinding

    /**
     * The text handed back to onConfirm. An empty string means no start date is chosen.
     */
    private var startTime = ""

    private var endTime = ""

    /**
     * Zero means no date is chosen, and submit skips the order check when either value is zero.
     */
    private var startTimestamp = 0L

    private var endTimestamp = 0L

    /**
     * Replaced on every show(). The default does nothing.
     */
    private var onConfirm: (String, String) -> Unit = { _, _ -> }

    /**
     * Uses the same pattern the pickers format with, so strings from the caller and from the
     * picker parse alike.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    init {
        setOutSideDismiss(true)
        setContentView(createPopupById(R.layout.popup_bottom_exclusion_filter))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomExclusionFilterBinding.bind(contentView)
        viewBinding.tvStartTime.setOnClickListener {
            // The picker opens on the current startTimestamp, which is 0 when nothing is chosen.
            // Its callback stores both the text and the millis, because submit compares millis
            // rather than strings.
            activity.showDateTimePicker("选择生效开始日期", startTimestamp, "yyyy-MM-dd", DateTimePickMode.DATE_MODE, false) { text, time ->
                startTimestamp = time
                startTime = text
                viewBinding.tvStartTime.setText(text)
            }
        }
        viewBinding.tvEndTime.setOnClickListener {
            activity.showDateTimePicker("选择生效结束日期", endTimestamp, "yyyy-MM-dd", DateTimePickMode.DATE_MODE, false) { text, time ->
                endTimestamp = time
                endTime = text
                viewBinding.tvEndTime.setText(text)
            }
        }
        viewBinding.tvReset.setOnClickListener {
            // Reset only clears the fields. It neither closes the popup nor calls onConfirm, so a
            // confirm right after it passes two empty strings.
            startTime = ""
            endTime = ""
            startTimestamp = 0L
            endTimestamp = 0L
            viewBinding.tvStartTime.setText(null)
            viewBinding.tvEndTime.setText(null)
        }
        viewBinding.tvConfirm.setOnClickListener {
            submit()
        }
    }

    fun show(currentStart: String, currentEnd: String, onConfirm: (String, String) -> Unit) {
        this.onConfirm = onConfirm
        startTime = currentStart
        endTime = currentEnd
        // A blank or unparseable string makes parse throw or return null, and runCatching turns
        // that into 0L, meaning unset. A valid string yields midnight of that day in the default
        // time zone.
        startTimestamp = runCatching { dateFormat.parse(currentStart)!!.time }.getOrDefault(0L)
        endTimestamp = runCatching { dateFormat.parse(currentEnd)!!.time }.getOrDefault(0L)
        // A blank value becomes null, so the view is cleared rather than showing whitespace.
        viewBinding.tvStartTime.setText(currentStart.takeIf { it.isNotBlank() })
        viewBinding.tvEndTime.setText(currentEnd.takeIf { it.isNotBlank() })
        showPopupWindow()
    }

    private fun submit() {
        // The order is checked only when both dates are set, and equal dates pass. For example, a
        // start date with no end date confirms without any check.
        if (startTimestamp != 0L && endTimestamp != 0L && endTimestamp < startTimestamp) {
            toast("结束日期不能早于开始日期")
            return
        }
        dismiss()
        onConfirm(startTime, endTime)
    }

    override fun onCreateShowAnimation(): Animation = AnimationHelper
        .asAnimation()
        .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200))
        .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper
        .asAnimation()
        .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200))
        .toDismiss()
}
