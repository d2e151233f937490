/*
 * Shows a popup that slides up over a fragment and lets the user change one timetable slot. show()
 * fills in the current teacher, subject, weekday and period from a SchoolTimetable.Course and
 * keeps that course. The user then picks a new teacher in the user/org selector, a subject from a
 * server list shown in a bottom sheet, and start and end dates in a date picker, and each choice
 * is stored in a field. submit() checks those fields, posts them with the stored course's class,
 * week and period, then dismisses the popup and runs the refresh callback that show() received.
 */
package com.lorrovex.hzn.ui.popup

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupSchoolTimetableAdjustBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.local.CodeUser
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.schedulingClasses2
import com.lorrovex.hzn.network.bean.request.schedulingClasses51
import com.lorrovex.hzn.network.bean.response.ClassManageSubject
import com.lorrovex.hzn.network.bean.response.SchoolTimetable
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * The constructor argument is cast to Fragment for the popup host and for scopeDialog, and it also
 * supplies the activity through requireBaseActivity, so the object passed must be both.
 */
class SchoolTimetableAdjustPopup(private val fragment: IBaseFragment<*>) :
    BasePopupWindow(fragment as Fragment) {

    private lateinit var viewBinding: PopupSchoolTimetableAdjustBinding

    /**
     * show() replaces this each time it runs. It starts as a no-op so that submit always has
     * something to call.
     */
    private var callRefresh: () -> Unit = {}

    private val baseActivity: IBaseActivity<*>
        get() = fragment.requireBaseActivity()

    /**
     * Slides in from the bottom over 200 ms, and the dismiss animation below runs the same path in
     * reverse.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200))
            .toShow()
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200))
            .toDismiss()
    }


    /**
     * show() uses viewBinding, which is set in onViewCreated, so the content view set here must be
     * bound before show() is called.
     */
    init {
        setContentView(createPopupById(R.layout.popup_school_timetable_adjust))
        setKeyboardAdaptive(true)
    }

    /**
     * Holds the course from the last show() call, and submit reads its classId, week and what. It
     * is lateinit, so reading it before show() throws.
     */
    private lateinit var cacheSchoolTimetable: SchoolTimetable.Course

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupSchoolTimetableAdjustBinding.bind(contentView)
        viewBinding.tvTeacher.setOnClickListener {
            baseActivity.startSelectUserOrOrgActivity(
                orgType = IOrgType.TEACHER,
                checkType = ICheckType.PERSON,
                multiSelect = false
            ) {
                // Only the first selected entry is kept. An empty result clears both the teacher
                // and its label.
                targetTeacher = it.firstOrNull()?.toCodeUser()
                viewBinding.tvTeacher.text = targetTeacher?.name ?: ""
            }
        }
        viewBinding.tvCourse.setOnClickListener {
            loadCourse()
        }
        // Both date pickers show dates only and start no earlier than now. The timestamps are used
        // for validation, while submit sends the label text.
        viewBinding.tvStartTime.setOnClickListener {
            (baseActivity as Activity).showDateTimePicker(
                title = "请选择开始时间",
                currentTime = cacheStartTime,
                format = "yyyy-MM-dd",
                mode = DateTimePickMode.DATE_MODE,
                startLimitTime = System.currentTimeMillis()
            ) { timeText, timestamp ->
                cacheStartTime = timestamp
                viewBinding.tvStartTime.text = timeText
            }
        }
        viewBinding.tvEndTime.setOnClickListener {
            (baseActivity as Activity).showDateTimePicker(
                title = "请选择结束时间",
                currentTime = cacheEndTime,
                format = "yyyy-MM-dd",
                mode = DateTimePickMode.DATE_MODE,
                startLimitTime = System.currentTimeMillis()
            ) { timeText, timestamp ->
                cacheEndTime = timestamp
                viewBinding.tvEndTime.text = timeText
            }
        }
        viewBinding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    /**
     * Checks run in this order: teacher, subject, start, end, then date order. The first failure
     * shows a toast and returns. A time of zero means it has not been picked. For example, start
     * on June 5 and end on June 3 is refused because start > end, while equal dates pass.
     */
    private fun submit() {
        val teacherKey = targetTeacher?.teaKey
        val courseKey = targetCourse?.codeAllId
        if (teacherKey == null) {
            toast("请选择教师")
            return
        }
        if (courseKey == null) {
            toast("请选择科目")
            return
        }
        if (cacheStartTime == 0L) {
            toast("请选择开始时间")
            return
        }
        if (cacheEndTime == 0L) {
            toast("请选择结束时间")
            return
        }
        if (cacheStartTime > cacheEndTime) {
            toast("结束时间需大于开始时间")
            return
        }
        (fragment as Fragment).scopeDialog {
            // throwLoadEnd runs on the awaited response first, so if it throws, the toast, dismiss
            // and refresh are skipped.
            val apiResponse = Post<ApiResponse<Nil>>("SchedulingClasses") {
                schedulingClasses51(
                    relKey = fragment.requireUser().relKey,
                    classId = cacheSchoolTimetable.classId,
                    startTime = viewBinding.tvStartTime.text.toString(),
                    endTime = viewBinding.tvEndTime.text.toString(),
                    subjectId = courseKey,
                    teacherKey = teacherKey,
                    week = cacheSchoolTimetable.week,
                    whatId = cacheSchoolTimetable.what,
                    remark = viewBinding.etRemark.text.toString()
                )
            }.await().apply { throwLoadEnd() }
            toast(apiResponse.message)
            dismiss()
            callRefresh()
        }
    }

    /**
     * show() does not reset these selections, so they carry over between showings.
     */
    private var targetTeacher: CodeUser? = null

    private var targetCourse: ClassManageSubject? = null


    private var cacheStartTime = 0L
    private var cacheEndTime = 0L

    /**
     * The history link dismisses this popup before it calls callShowHistory.
     */
    fun show(
        course: SchoolTimetable.Course,
        callShowHistory: () -> Unit,
        callRefresh: () -> Unit
    ) {
        viewBinding.apply {
            tvCurrent1.text = spannable {
                span(course.teacherName) {
                    relativeSize(1.4f)
                    color(ContextCompat.getColor(context, R.color.text_black))
                }
                text("/" + course.subjectName)
            }
            // Week is a string turned into a day character by chineseNumber. For example, week "3"
            // with what "2" gives 星期三 第2节.
            tvCurrent2.text = "星期" + course.week.chineseNumber() + " 第" + course.what + "节"
            tvHistory.setOnClickListener {
                dismiss()
                callShowHistory()
            }
        }
        cacheSchoolTimetable = course
        this.callRefresh = callRefresh
        showPopupWindow()
    }

    /**
     * Fetches the subject list every time the subject field is tapped. The sheet lists titles, and
     * the tapped index selects the item at the same position in courses, so the labels and objects
     * stay aligned. If the response has no data, data!! throws.
     */
    private fun loadCourse() {
        (fragment as Fragment).scopeDialog {
            val apiResponse = Post<ApiResponse<List<ClassManageSubject>>>("SchedulingClasses") {
                schedulingClasses2(relKey = fragment.requireUser().relKey, attribute = "")
            }.await().apply { throwLoadEnd() }
            val courses = apiResponse.data!!
            BottomSheetPopup(context)
                .show(
                    title = "选择科目",
                    data = courses.map { it.title }.toTypedArray()
                ) { index, value ->
                    viewBinding.tvCourse.text = value
                    targetCourse = courses[index]
                }
        }
    }


    /**
     * Maps "1" through "7" to single characters. Any other string, such as "0" or "8", is returned
     * unchanged.
     */
    private fun String.chineseNumber(): String {
        return when (this) {
            "1" -> "一"
            "2" -> "二"
            "3" -> "三"
            "4" -> "四"
            "5" -> "五"
            "6" -> "六"
            "7" -> "日"
            else -> this
        }
    }
}
