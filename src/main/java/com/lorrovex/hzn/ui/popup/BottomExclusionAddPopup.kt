/*
 * A popup that slides in from the bottom collects a set of students and an effective date range,
 * then posts them to the Student/NotAttendance/Add endpoint. The click listeners set up in
 * onViewCreated fill the shared selection and date fields. show resets those fields to defaults,
 * stores the relKey and callback, and opens the popup. The confirm button runs submit, which
 * validates the fields and sends the request in the activity's scope. When the response code is 0,
 * submit dismisses the popup and invokes the stored callback.
 */
package com.lorrovex.hzn.ui.popup

import android.view.View
import android.view.animation.Animation
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomExclusionAddBinding
import com.lorrovex.hzn.network.ApiCoreRequest
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.coreJson
import com.lorrovex.hzn.network.postCore
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 从底部弹出的添加对话框，接口 Student/NotAttendance/Add
 * 参数：stuIds 学生ID，多个用逗号分隔
 */
class BottomExclusionAddPopup(private val activity: IBaseActivity<*>) : BasePopupWindow(activity) {
    private lateinit var viewBinding: PopupBottomExclusionAddBinding
    /**
     * Each student selection replaces this list entirely, and show empties it, so it holds only
     * the latest picker result for the current showing.
     */
    private val selectedCodes: MutableList<CodeBs> = mutableListOf()

    private var relKey: String = ""
    /**
     * A timestamp of 0 marks a date as unset, which submit rejects; the timestamps drive
     * validation and the picker's starting value, while the matching strings are what gets sent.
     */
    private var startTimestamp: Long = 0L
    private var startTime: String = ""
    private var endTimestamp: Long = 0L
    private var endTime: String = ""

    private var onSuccess: () -> Unit = {}

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * This is computed once, at construction, from the current moment, so it keeps that year and
     * time of day; built at 14:30, it becomes 1 January of that year at 14:30.
     */
    private val defaultStartTimestamp = Calendar.getInstance().apply {
        set(Calendar.MONTH, Calendar.JANUARY)
        set(Calendar.DAY_OF_MONTH, 1)
    }.timeInMillis

    private val defaultEndTimestamp = Calendar.getInstance().apply {
        set(Calendar.MONTH, Calendar.DECEMBER)
        set(Calendar.DAY_OF_MONTH, 31)
    }.timeInMillis

    init {
        setOutSideDismiss(true)
        setContentView(createPopupById(R.layout.popup_bottom_exclusion_add))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // show writes to viewBinding, so it depends on this callback having run first.
        PopupBottomExclusionAddBinding.bind(contentView).also { viewBinding = it }

        viewBinding.tvSelectStudent.setOnClickListener {
            activity.startSelectUserOrOrgActivity(
                IOrgType.STUDENT,
                ICheckType.PERSON,
                true
            ) { codes ->
                selectedCodes.clear()
                selectedCodes.addAll(codes)
                // The label joins names with a comma and a space, while submit joins IDs with a
                // bare comma.
                viewBinding.tvSelectStudent.text = codes.joinToString(", ") { it.codeName }
            }
        }

        viewBinding.tvStartTime.setOnClickListener {
            activity.showDateTimePicker(
                "选择生效开始日期",
                startTimestamp,
                "yyyy-MM-dd",
                DateTimePickMode.DATE_MODE,
                false
            ) { time, timestamp ->
                startTimestamp = timestamp
                // The picker reopens at the stored timestamp, so the timestamp and its formatted
                // string are updated together to stay in step.
                startTime = time
                viewBinding.tvStartTime.text = time
            }
        }

        viewBinding.tvEndTime.setOnClickListener {
            activity.showDateTimePicker(
                "选择生效结束日期",
                endTimestamp,
                "yyyy-MM-dd",
                DateTimePickMode.DATE_MODE,
                false
            ) { time, timestamp ->
                endTimestamp = timestamp
                endTime = time
                viewBinding.tvEndTime.text = time
            }
        }

        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        viewBinding.tvConfirm.setOnClickListener {
            submit()
        }
    }

    /**
     * 弹出对话框
     * @param relKey 关联记录的Key
     * @param onSuccess 添加成功后的回调
     */
    fun show(relKey: String, onSuccess: () -> Unit) {
        // Each showing starts from an empty selection and the January-to-December default range,
        // discarding whatever the previous showing left.
        this.relKey = relKey
        this.onSuccess = onSuccess

        selectedCodes.clear()
        viewBinding.tvSelectStudent.text = null

        startTimestamp = defaultStartTimestamp
        endTimestamp = defaultEndTimestamp
        startTime = dateFormat.format(startTimestamp)
        endTime = dateFormat.format(defaultEndTimestamp)
        viewBinding.tvStartTime.text = startTime
        viewBinding.tvEndTime.text = endTime

        showPopupWindow()
    }

    /**
     * Checks run in order and stop at the first failure with a toast; an end equal to the start
     * passes, since only a strictly earlier end is rejected.
     */
    private fun submit() {
        if (selectedCodes.isEmpty()) {
            toast("请选择学生")
            return
        }
        if (startTimestamp == 0L) {
            toast("请选择开始日期")
            return
        }
        if (endTimestamp == 0L) {
            toast("请选择结束日期")
            return
        }
        if (endTimestamp < startTimestamp) {
            toast("结束日期不能早于开始日期")
            return
        }
        val selectedStudentIds = selectedCodes.joinToString(",") { it.codeALLID }
        activity.scopeDialog {
            // The four values are passed in the same order as the parameter names listed in the
            // request.
            val result = postCore<Any>(
                ApiCoreRequest("Student/NotAttendance/Add", arrayOf("relKey", "stuIds", "startTime", "endTime"))
            ) { request ->
                coreJson(request, relKey, selectedStudentIds, startTime, endTime)
            }.await()

            // Any nonzero code counts as failure and leaves the popup open for another attempt;
            // the server message is shown in both branches.
            if (result.code != 0) {
                toast(result.message)
                return@scopeDialog
            }
            toast(result.message)
            dismiss()
            onSuccess()
        }
    }

    /**
     * Both animations slide over 200 ms, entering from and leaving toward the bottom edge.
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
}
