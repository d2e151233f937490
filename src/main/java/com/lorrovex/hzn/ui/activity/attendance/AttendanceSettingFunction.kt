/*
 * Holds the fixed catalogue of attendance settings entries, each pairing an icon resource, a
 * display label and the activity class to open. The four private entries are gathered into one
 * public list, and the settings home screen binds that list as its models in this order.
 */
package com.lorrovex.hzn.ui.activity.attendance

import android.os.Parcelable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.base.IBaseActivity
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlin.reflect.KClass

object AttendanceSettingFunction {

    @Parcelize
    data class Setting(
        val icon: Int,
        val name: String,
        val act: @RawValue KClass<out IBaseActivity<*>>,
    ) : Parcelable

    private val TIME_SETTING = Setting(
        R.mipmap.ic_attendance_time,
        "考勤时间设置",
        AttendanceSettingTimeListActivity::class
    )

    private val SWITCH_SETTING = Setting(
        R.mipmap.ic_attendance_switch,
        "切换考勤",
        AttendanceSettingPlanChangeActivity::class
    )

    private val PUSH_SETTING = Setting(
        R.mipmap.ic_attendance_push,
        "推送设置",
        AttendanceSettingPushConfigActivity::class
    )

    private val AUTO_BE_LATE_SETTING = Setting(
        R.mipmap.ic_be_late_config,
        "自动标记迟到设置",
        AttendanceSettingAutoBeLateConfigActivity::class
    )

    /**
     * Order here is the on-screen order; adding an entry means defining a Setting and listing it
     * here.
     */
    val ALL_SETTING_FUNCTION = listOf(
        TIME_SETTING,
        SWITCH_SETTING,
        PUSH_SETTING,
        AUTO_BE_LATE_SETTING,
    )

}
