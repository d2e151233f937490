/*
 * A bottom sheet for picking a year and a week number with two pickers, showing the choice on the
 * confirm view. onViewCreated starts both pickers at the current year and week from
 * CalendarHelper. It limits the week range to that year's week count and keeps the limit in step
 * when the year changes. show() can preset either value; values of zero or below keep what the
 * pickers already hold. Confirming closes the popup and passes the pickers' current values to the
 * callback.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupYearWeekBinding
import com.lorrovex.hzn.utils.CalendarHelper
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class YearWeekPopup(context: Context) : BasePopupWindow(context) {
    private lateinit var viewBinding: PopupYearWeekBinding

    init {
        setContentView(
            createPopupById(
                R.layout.popup_year_week
            )
        )
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupYearWeekBinding.bind(contentView)
        // 设置年、周的标签
        viewBinding.npYear.setLabel("年")
        viewBinding.npWeek.setLabel("周")

        // 初始化年份值
        viewBinding.npYear.value = CalendarHelper.year()
        // 初始化周数及范围
        viewBinding.npWeek.value = CalendarHelper.weekOfYear()
        // The week maximum depends on the year, so it is set from the year already in npYear.
        viewBinding.npWeek.maxValue = CalendarHelper.maxWeekNumOfYear(viewBinding.npYear.value)
        // 设置监听
        viewBinding.npYear.setOnValueChangedListener { picker, oldVal, newVal ->
            updateWeeks(newVal)
            updateDisplay()
        }
        viewBinding.npWeek.setOnValueChangedListener { picker, oldVal, newVal ->
            updateDisplay()
        }
        // Fills the confirm text once so it is correct before the user touches either picker.
        updateDisplay()
    }

    /**
     * 更新周数范围
     */
    private fun updateWeeks(year: Int) {
        viewBinding.npWeek.maxValue = CalendarHelper.maxWeekNumOfYear(year)
    }

    /**
     * 更新显示
     */
    private fun updateDisplay() {
        val year = viewBinding.npYear.value
        val week = viewBinding.npWeek.value
        // Shows the pending choice in the form "选择{year}年{week}周".
        viewBinding.tvConfirm.text = "选择${year}年${week}周"
    }

    /**
     * Defaults of -1 mean "keep current". For example, show(weekOfYear = 10) leaves the year
     * unchanged and sets week 10 within that year's range.
     */
    fun show(
        year: Int = -1,
        weekOfYear: Int = -1,
        call: (year: Int, week: Int) -> Unit
    ) {
        // Skips the refresh when neither value is preset, since the text already matches the
        // pickers.
        if (year > 0 || weekOfYear > 0) {
            if (year > 0) {
                viewBinding.npYear.value = year
                updateWeeks(viewBinding.npYear.value)
            }
            if (weekOfYear > 0) {
                // Set after any year change and updateWeeks, so the max reflects the year now
                // shown in the year picker.
                viewBinding.npWeek.value = weekOfYear
            }
            updateDisplay()
        }
        // Set again on each show(), so the listener from an earlier call is replaced by this
        // call's callback.
        viewBinding.tvConfirm.setOnClickListener {
            dismiss()
            // Read after dismiss() but from the picker views, so the callback gets what was on
            // screen.
            val year: Int = viewBinding.npYear.value
            val week: Int = viewBinding.npWeek.value
            call.invoke(year, week)
        }
        this.showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.BOTTOM)
                .duration(200)
        ).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .to(Direction.BOTTOM)
                .duration(200)
        ).toDismiss()
    }
}
