/*
 * A bottom popup that edits one attendance push entry, made of a time of day and a push mode whose
 * choices depend on the PushTimeType given at construction. show() opens it: it stores the given
 * Time, or a blank one, in configTime, copies its time into pickedTime, fills the views through
 * refreshData and wires the delete and confirm buttons. Tapping the time opens a time picker that
 * writes only pickedTime and the label. Confirm checks that a time and a mode are set, writes both
 * into configTime, marks it modified and passes it to the callback; cancel just dismisses.
 */
package com.lorrovex.hzn.ui.popup

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomAttendanceSettingPushConfigTimeBinding
import com.lorrovex.hzn.network.bean.local.CodeFunction
import com.lorrovex.hzn.network.bean.response.AttendancePushConfig
import com.lorrovex.hzn.ui.activity.attendance.AttendanceSettingPushConfigActivity
import com.lorrovex.hzn.ui.activity.attendance.AttendanceSettingPushConfigActivity.PushTimeType
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import java.util.Calendar
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * 考勤配置信息中心 - 配置推送时间Popup
 */
class BottomAttendanceSettingPushConfigTimePopup(
    private val activity: Activity,
    private val timeType: AttendanceSettingPushConfigActivity.PushTimeType
) : BasePopupWindow(activity) {

    /**
     * Bound in onViewCreated; show and refreshData read it, so they need that binding to have
     * happened first or the lateinit access throws.
     */
    private lateinit var viewBinding: PopupBottomAttendanceSettingPushConfigTimeBinding
    /**
     * Set only in show. Confirm changes this same object and returns it, so a caller that passed a
     * non-null Time gets its own instance back, changed in place.
     */
    private lateinit var configTime: AttendancePushConfig.Time

    /**
     * Time chosen in the picker; copied into configTime only when the popup is confirmed.
     */
    private var pickedTime: String = ""

    /**
     * The flag values "0" and "1" repeat across the three groups, so a stored type only has
     * meaning together with timeType. Each name is what confirm writes into typeText.
     */
    companion object {
        private val FLAG_DORM_NOT_LEAVE =
            CodeFunction(flag = "0", name = "推送未离寝")
        private val FLAG_DORM_NOT_ARRIVE =
            CodeFunction(flag = "1", name = "推送未归寝")
        private val FLAG_SCHOOL_GATE_NOT_LEAVE =
            CodeFunction(flag = "0", name = "推送未离校")
        private val FLAG_SCHOOL_GATE_NOT_ARRIVE =
            CodeFunction(flag = "1", name = "推送未归校")
        private val FLAG_LEAVE_EARLY =
            CodeFunction(flag = "0", name = "推送早退")
        private val FLAG_BE_LATE =
            CodeFunction(flag = "1", name = "推送迟到")
    }

    init {
        contentView = createPopupById(R.layout.popup_bottom_attendance_setting_push_config_time)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        viewBinding = PopupBottomAttendanceSettingPushConfigTimeBinding.bind(contentView)

        // Only the radio group for timeType is made visible; refreshData and the confirm handler
        // read only that same group.
        when (timeType) {
            PushTimeType.DORMITORY -> viewBinding.vDorm.visibility = View.VISIBLE
            PushTimeType.SCHOOL_DOOR -> viewBinding.vSchoolGate.visibility = View.VISIBLE
            PushTimeType.BE_LATE_AND_LEAVE_EARLY -> viewBinding.vBeLate.visibility = View.VISIBLE
        }

        viewBinding.tvTime.setOnClickListener {
            // -1 when no time is set yet or the stored "HH:mm:ss" cannot be parsed
            val timeMillis = if (pickedTime.isBlank()) -1L else runCatching {
                // Example: "07:30:00" splits to [7, 30, 0], giving today's date at 07:30:00.
                // "07:30" has no third part, so timeArray[2] throws and runCatching turns it into
                // -1.
                val timeArray = pickedTime.split(":").map { it.toInt() }
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, timeArray[0])
                    set(Calendar.MINUTE, timeArray[1])
                    set(Calendar.SECOND, timeArray[2])
                }.timeInMillis
            }.getOrElse {
                -1L
            }

            // The chosen string goes both to the label and to pickedTime, so the next tap parses
            // it again in the block above.
            activity.showDateTimePicker(
                title = "推送时间",
                currentTimeMillis = timeMillis,
                pattern = "HH:mm:ss",
                pickMode = DateTimePickMode.TIME_MODE,
                showFutureOrNot = false,
            ) { datetime, _ ->
                viewBinding.tvTime.text = datetime
                // Kept aside until confirm, so a cancelled popup leaves the caller's object as it was.
                pickedTime = datetime
            }
        }

        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A null currentTime means a new entry. Its blank time makes confirm refuse until a time is
     * picked. Each call sets the delete and confirm listeners again, replacing the ones from any
     * earlier call.
     */
    fun show(currentTime: AttendancePushConfig.Time?, delete: () -> Unit, callback: (AttendancePushConfig.Time) -> Unit) {
        configTime = currentTime ?: AttendancePushConfig.Time("","","")
        pickedTime = configTime.time

        refreshData()

        // 删除
        viewBinding.ivDelete.setOnClickListener {
            // Only a positive answer closes this popup and runs delete; configTime itself is left
            // untouched.
            val dialog = BottomCardAskPopup(context)
            dialog.show {
                title = "确认删除该推送时间?"
                this.callback = {
                    if (it) {
                        this@BottomAttendanceSettingPushConfigTimePopup.dismiss()
                        delete.invoke()
                    }
                }
            }
        }

        // 完成
        viewBinding.tvConfirm.setOnClickListener {
            // Checks pickedTime rather than configTime.time, so a time picked in this session
            // counts even before it is saved.
            if (pickedTime.isBlank()) {
                toast("请选择时间")
                return@setOnClickListener
            }

            // Stays null when neither button of the visible group is checked, which blocks the
            // save below.
            var flag: CodeFunction? = null
            when (timeType) {
                PushTimeType.DORMITORY -> {
                    flag = when {
                        viewBinding.rbDormNotLeave.isChecked -> {
                            FLAG_DORM_NOT_LEAVE
                        }
                        viewBinding.rbDormNotArrive.isChecked -> {
                            FLAG_DORM_NOT_ARRIVE
                        }
                        else -> {
                            null
                        }
                    }
                }
                PushTimeType.SCHOOL_DOOR -> {
                    flag = when {
                        viewBinding.rbSchoolGateNotLeave.isChecked -> {
                            FLAG_SCHOOL_GATE_NOT_LEAVE
                        }
                        viewBinding.rbSchoolGateNotArrive.isChecked -> {
                            FLAG_SCHOOL_GATE_NOT_ARRIVE
                        }
                        else -> {
                            null
                        }
                    }
                }
                PushTimeType.BE_LATE_AND_LEAVE_EARLY -> {
                    flag = when {
                        viewBinding.rbLeaveEarly.isChecked -> {
                            FLAG_LEAVE_EARLY
                        }
                        viewBinding.rbBeLate.isChecked -> {
                            FLAG_BE_LATE
                        }
                        else -> {
                            null
                        }
                    }
                }
            }

            // After this check the compiler treats flag as non-null, so flag.flag and flag.name
            // below need no further checks.
            if (flag == null) {
                toast("请选择推送模式")
                return@setOnClickListener
            }

            // The popup closes before configTime is changed and the callback runs, so the callback
            // sees a dismissed popup.
            dismiss()
            configTime.apply {
                this.time = pickedTime
                this.type = flag.flag
                this.typeText = flag.name
                // Set on every confirm, whether the entry is new or existing.
                this.itemModify = true
            }
            callback.invoke(configTime)
        }

        showPopupWindow()
    }

    private fun refreshData() {
        val model = configTime

        viewBinding.tvConfirm.text = "修改"
        viewBinding.tvTime.text = model.time

        // When type matches neither flag of the group, as with the "" of a new entry, a default is
        // preselected. Dormitory and late/early default to the first option (not leave, leave
        // early), while school gate defaults to not arrive. Example: a new DORMITORY entry opens
        // with rbDormNotLeave checked.
        when (timeType) {
            PushTimeType.DORMITORY -> {
                if (model.type == FLAG_DORM_NOT_LEAVE.flag) {
                    viewBinding.rbDormNotLeave.isChecked = true
                } else if (model.type == FLAG_DORM_NOT_ARRIVE.flag) {
                    viewBinding.rbDormNotArrive.isChecked = true
                } else {
                    viewBinding.rbDormNotLeave.isChecked = true
                    viewBinding.rbDormNotArrive.isChecked = false
                }
            }
            PushTimeType.SCHOOL_DOOR -> {
                if (model.type == FLAG_SCHOOL_GATE_NOT_LEAVE.flag) {
                    viewBinding.rbSchoolGateNotLeave.isChecked = true
                } else if (model.type == FLAG_SCHOOL_GATE_NOT_ARRIVE.flag) {
                    viewBinding.rbSchoolGateNotArrive.isChecked = true
                } else {
                    viewBinding.rbSchoolGateNotLeave.isChecked = false
                    viewBinding.rbSchoolGateNotArrive.isChecked = true
                }
            }
            PushTimeType.BE_LATE_AND_LEAVE_EARLY -> {
                if (model.type == FLAG_LEAVE_EARLY.flag) {
                    viewBinding.rbLeaveEarly.isChecked = true
                } else if (model.type == FLAG_BE_LATE.flag) {
                    viewBinding.rbBeLate.isChecked = true
                } else {
                    viewBinding.rbLeaveEarly.isChecked = true
                    viewBinding.rbBeLate.isChecked = false
                }
            }
        }
    }

    /**
     * Slides in from the bottom edge over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200))
            .toShow()
    }

    /**
     * Slides back out to the bottom edge over the same 200 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200))
            .toDismiss()
    }
}
