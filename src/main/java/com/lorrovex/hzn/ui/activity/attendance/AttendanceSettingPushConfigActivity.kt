/*
 * Loads and edits the attendance push settings: a department selection, a set of receivers, three
 * lists of push times and an on/off switch. initView builds the adapters and click handlers first.
 * initData then fetches all departments and the saved config one after the other, fills the
 * lateinit lists and hands them to the adapters through updateUI. A title menu turns on modify
 * mode, which updateModifyMode shows by revealing the edit rows and flagging time items as
 * editable, and edits change the lists in place. submit asks for confirmation, then
 * updatePushConfig posts the lists and returns the screen to view mode.
 */
package com.lorrovex.hzn.ui.activity.attendance

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAttendanceSettingPushConfigBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.attendance3
import com.lorrovex.hzn.network.bean.request.attendance4
import com.lorrovex.hzn.network.bean.request.data33
import com.lorrovex.hzn.network.bean.response.AttendancePushConfig
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.adapter.item.ItemTag
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.flex
import com.lorrovex.hzn.ui.popup.BottomAttendanceSettingPushConfigTimePopup
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetMultiPopup

/**
 * 考勤推送设置
 */
class AttendanceSettingPushConfigActivity : IBaseActivity<ActivityAttendanceSettingPushConfigBinding>() {

    /**
     * Chooses which of the three time lists and adapters addModifyTime works on, and it is also
     * passed to the time popup.
     */
    enum class PushTimeType {
        DORMITORY,
        SCHOOL_DOOR,
        BE_LATE_AND_LEAVE_EARLY
    }

    /**
     * Starts false and becomes true from the title menu. It gates time-row taps, switch clicks and
     * whether the edit rows and submit button show, and it is reset to false after a successful
     * save.
     */
    private var modifyMode = false

    /**
     * Full department list from the server, used as the picker's data, and it is assigned only in
     * initData.
     */
    private lateinit var allOrg: List<CodeBs>
    private lateinit var orgAdapter: BindingAdapter

    /**
     * Selected departments: first the part of allOrg whose codeALLID appears in the saved orgs,
     * then replaced as a whole by each picker result.
     */
    private lateinit var configOrg: List<CodeBs>
    /**
     * Holds every receiver, and selection lives in each entry's check flag, so only checked
     * entries are submitted.
     */
    private lateinit var configUsers: List<AttendancePushConfig.User>
    /**
     * These are mutable copies so addModifyTime can add, replace and remove in place. The same
     * list objects are the adapter models, so an edit plus the matching notify call updates the
     * rows.
     */
    private lateinit var configDormTimes: MutableList<AttendancePushConfig.Time>
    private lateinit var configSchoolGateTimes: MutableList<AttendancePushConfig.Time>
    private lateinit var configBeLateTime: MutableList<AttendancePushConfig.Time>

    private lateinit var userAdapter: BindingAdapter
    private lateinit var timeDormAdapter: BindingAdapter
    private lateinit var timeSchoolGateAdapter: BindingAdapter
    private lateinit var timeBeLateAdapter: BindingAdapter

    override fun bindView(): ActivityAttendanceSettingPushConfigBinding {
        return ActivityAttendanceSettingPushConfigBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("推送设置")
        // Only keeps the label in step with user toggles, and the switch is clickable only in
        // modify mode.
        viewBinding.swOpenPush.setOnCheckedChangeListener { isChecked ->
            viewBinding.tvSwitchText.text = "${if (isChecked) "已" else "未"}开启推送考勤结果"
            viewBinding.tvSwitchText.setTextColor(
                ContextCompat.getColor(
                    this@AttendanceSettingPushConfigActivity,
                    if (isChecked) R.color.attendance_normal else R.color.attendance_error
                )
            )
        }
        orgAdapter = viewBinding.rvOrg
            .flex()
            .setup {
                addType<ItemTag>(R.layout.item_tag)
            }
        userAdapter = viewBinding.rvReceiveUser
            .linear()
            .setup {
                addType<AttendancePushConfig.User>(R.layout.item_attendance_setting_push_config_user)
            }
        timeDormAdapter = viewBinding.rvDormTime
            .linear()
            .setup {
                addType<AttendancePushConfig.Time>(R.layout.item_attendance_setting_push_config_time)
                // Passes the row position together with its model so the popup result replaces or
                // removes exactly that index, and in view mode a tap does nothing.
                onClick(R.id.v_container) {
                    if (modifyMode) {
                        addModifyTime(PushTimeType.DORMITORY, modelPosition to getModel<AttendancePushConfig.Time>())
                    }
                }
            }
        timeSchoolGateAdapter = viewBinding.rvSchoolGateTime
            .linear()
            .setup {
                addType<AttendancePushConfig.Time>(R.layout.item_attendance_setting_push_config_time)
                onClick(R.id.v_container) {
                    if (modifyMode) {
                        addModifyTime(PushTimeType.SCHOOL_DOOR, modelPosition to getModel<AttendancePushConfig.Time>())
                    }
                }
            }
        timeBeLateAdapter = viewBinding.rvPushDepartTime
            .linear()
            .setup {
                addType<AttendancePushConfig.Time>(R.layout.item_attendance_setting_push_config_time)
                onClick(R.id.v_container) {
                    if (modifyMode) {
                        addModifyTime(
                            PushTimeType.BE_LATE_AND_LEAVE_EARLY,
                            modelPosition to getModel<AttendancePushConfig.Time>()
                        )
                    }
                }
            }

        viewBinding.vOrg.setOnClickListener {
            // Pre-checks an entry when any selected department has the same codeALLID, so matching
            // is by id, not by object. The returned list replaces configOrg and becomes the
            // adapter models.
            BottomSheetMultiPopup(this).show(
                "请选择需推送的部门",
                allOrg,
                true,
                checkHandler = { org -> configOrg.any { it.codeALLID == org.codeALLID } },
            ) { _, codeBs ->
                configOrg = codeBs
                orgAdapter.models = configOrg
            }
        }
        viewBinding.vReceiveUser.setOnClickListener {
            BottomSheetMultiPopup(this).show(
                title = "选择接收人员",
                data = configUsers,
                checkHandler = { it.check }) { _, users ->
                configUsers.forEach { origin ->
                    for (user in users) {
                        // Copies check flags back onto the original objects, matched by value, so
                        // configUsers stays the same list the adapter holds. Originals with no
                        // match in the returned list keep their old flag.
                        if (origin.value == user.value) {
                            origin.check = user.check
                            break
                        }
                    }
                }
                // A full refresh, because any number of flags may have changed.
                userAdapter.notifyDataSetChanged()
            }
        }
        viewBinding.vDormTime.setOnClickListener {
            // No position is passed, so a result from the popup is appended and its delete action
            // does nothing.
            addModifyTime(PushTimeType.DORMITORY)
        }
        viewBinding.vSchoolGateTime.setOnClickListener {
            addModifyTime(PushTimeType.SCHOOL_DOOR)
        }
        viewBinding.vPushDepartTime.setOnClickListener {
            addModifyTime(PushTimeType.BE_LATE_AND_LEAVE_EARLY)
        }

        viewBinding.tvSubmit.setOnClickListener {
            submit()
        }

        // No data is loaded yet, so this only hides the edit controls, and the initialization
        // checks in updateModifyMode skip the lists.
        updateModifyMode()
    }

    override fun initData() {
        showLoadingView()
        // The two posts run in sequence. If either await or throwLoadEnd throws, no field below is
        // assigned, and finally receives the error and shows the error view, whose retry runs
        // initData again.
        scopeNetLife {
            val resultOrg = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data33(
                    user.relKey,
                    "HYBM",
                    requireFunction().moduleKey
                )
            }.await()
            resultOrg.throwLoadEnd()
            val resultPushConfig = Post<ApiResponse<AttendancePushConfig>>("Attendance") {
                attendance3(user.relKey)
            }.await()
            resultPushConfig.throwLoadEnd()

            allOrg = resultOrg.data.list
            // Example: allOrg ids A, B, C with saved orgs [C, X] give configOrg [C], and saved ids
            // missing from allOrg are dropped.
            configOrg = allOrg.filter { resultPushConfig.data.orgs.contains(it.codeALLID) }
            configUsers = resultPushConfig.data.users
            configDormTimes = resultPushConfig.data.times.toMutableList()
            configSchoolGateTimes = resultPushConfig.data.gateTime.toMutableList()
            configBeLateTime = resultPushConfig.data.pushDepartTime.toMutableList()

            // Only the string "1" counts as on, and any other state shows as off.
            updateUI(resultPushConfig.data.state == "1")

            // The menu is first labelled "设置". The first tap enters modify mode and relabels it,
            // and later taps while in modify mode go to submit. In the else branch modifyMode is
            // false, so not() always sets it to true.
            showTitleTextMenu("设置") {
                if (modifyMode) {
                    submit()
                } else {
                    modifyMode = modifyMode.not()
                    updateTextMenu("修改")
                    updateModifyMode()
                }
            }
            showContentView()
        }.finally {
            // it is null on success, so the error view appears only after a failure.
            if (it != null) {
                showErrorView {
                    initData()
                }
            }
        }
    }

    private fun updateUI(openPush: Boolean) {
        // setChecked does not run the listener, so the label text and colour are set here to
        // match the saved state as soon as it is loaded.
        viewBinding.swOpenPush.setChecked(openPush, false)
        viewBinding.tvSwitchText.text = "${if (openPush) "已" else "未"}开启推送考勤结果"
        viewBinding.tvSwitchText.setTextColor(
            ContextCompat.getColor(this, if (openPush) R.color.attendance_normal else R.color.attendance_error)
        )
        orgAdapter.models = configOrg
        userAdapter.models = configUsers
        timeDormAdapter.models = configDormTimes
        timeSchoolGateAdapter.models = configSchoolGateTimes
        timeBeLateAdapter.models = configBeLateTime
    }

    private fun updateModifyMode() {
        // isInvisible keeps the edit rows' space in the layout, while the submit button uses
        // isGone and takes no space when hidden.
        viewBinding.swOpenPush.isClickable = modifyMode

        viewBinding.vOrg.isInvisible = !modifyMode
        viewBinding.vReceiveUser.isInvisible = !modifyMode
        viewBinding.vDormTime.isInvisible = !modifyMode
        viewBinding.vSchoolGateTime.isInvisible = !modifyMode
        viewBinding.vPushDepartTime.isInvisible = !modifyMode

        viewBinding.tvSubmit.isGone = !modifyMode

        // the lists are only set once the data has been loaded
        if (this::configDormTimes.isInitialized) {
            // Sets the itemModify flag on each Time for the item layout, and notifyDataSetChanged
            // redraws every row with the new flag.
            configDormTimes.forEach { it.itemModify = modifyMode }
            timeDormAdapter.notifyDataSetChanged()
        }
        if (this::configSchoolGateTimes.isInitialized) {
            configSchoolGateTimes.forEach { it.itemModify = modifyMode }
            timeSchoolGateAdapter.notifyDataSetChanged()
        }
        if (this::configBeLateTime.isInitialized) {
            configBeLateTime.forEach { it.itemModify = modifyMode }
            timeBeLateAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null currentTime means adding a new time, while a non-null one holds the row position and
     * its existing Time to replace or delete.
     */
    private fun addModifyTime(
        pushTimeType: PushTimeType,
        currentTime: Pair<Int, AttendancePushConfig.Time>? = null
    ) {
        // The second argument is the delete callback, and the trailing lambda receives the Time
        // chosen in the popup.
        BottomAttendanceSettingPushConfigTimePopup(
            this,
            pushTimeType
        ).show(currentTime?.second, {
            // 删除
            if (currentTime == null) return@show
            // The index is the row position captured at tap time, and removing at it with
            // notifyItemRemoved keeps the rows aligned with the list. For example, removing index
            // 1 from three times leaves two, and row 1 is animated out.
            val intValue = currentTime.first
            when (pushTimeType) {
                PushTimeType.DORMITORY -> {
                    configDormTimes.removeAt(intValue)
                    timeDormAdapter.notifyItemRemoved(intValue)
                }
                PushTimeType.SCHOOL_DOOR -> {
                    configSchoolGateTimes.removeAt(intValue)
                    timeSchoolGateAdapter.notifyItemRemoved(intValue)
                }
                PushTimeType.BE_LATE_AND_LEAVE_EARLY -> {
                    configBeLateTime.removeAt(intValue)
                    timeBeLateAdapter.notifyItemRemoved(intValue)
                }
            }
        }) {
            when (pushTimeType) {
                PushTimeType.DORMITORY -> {
                    if (currentTime != null) {
                        // Editing replaces the entry at the same index, so the list length and the
                        // other rows stay unchanged.
                        configDormTimes.set(currentTime.first, it)
                        timeDormAdapter.notifyItemChanged(currentTime.first)
                    } else {
                        configDormTimes.add(it)
                        // New items are appended, so the inserted position is size - 1: with two
                        // items the list becomes size 3 and row 2 is notified.
                        timeDormAdapter.notifyItemInserted(configDormTimes.size - 1)
                    }
                }
                PushTimeType.SCHOOL_DOOR -> {
                    if (currentTime != null) {
                        configSchoolGateTimes.set(currentTime.first, it)
                        timeSchoolGateAdapter.notifyItemChanged(currentTime.first)
                    } else {
                        configSchoolGateTimes.add(it)
                        timeSchoolGateAdapter.notifyItemInserted(configSchoolGateTimes.size - 1)
                    }
                }
                PushTimeType.BE_LATE_AND_LEAVE_EARLY -> {
                    if (currentTime != null) {
                        configBeLateTime.set(currentTime.first, it)
                        timeBeLateAdapter.notifyItemChanged(currentTime.first)
                    } else {
                        configBeLateTime.add(it)
                        timeBeLateAdapter.notifyItemInserted(configBeLateTime.size - 1)
                    }
                }
            }
        }
    }

    private fun submit() {
        // Declining does nothing, and modify mode stays on.
        BottomCardAskPopup(this).show {
            title = "确定修改推送设置?"
            callback = { confirm ->
                if (confirm) {
                    updatePushConfig()
                }
            }
        }
    }

    private fun updatePushConfig() {
        scopeDialog {
            // Sends departments as a list of codeALLID, the switch as "1" or "0" to match how the
            // state is read on load, only checked users, and the three time lists as edited in
            // memory.
            val result = Post<ApiResponse<Any>>("Attendance") {
                attendance4(
                    user.relKey,
                    configOrg.map { it.codeALLID },
                    if (viewBinding.swOpenPush.isChecked) "1" else "0",
                    configDormTimes,
                    configUsers.filter { it.check },
                    configSchoolGateTimes,
                    configBeLateTime,
                )
            }.await()
            result.throwLoadEnd()
            toast(result.message)

            // Tells the calling screen that the settings were saved.
            setResult(Activity.RESULT_OK)

            // 修改关闭
            modifyMode = false
            // Restores view mode and the "设置" label so the next menu tap enters modify mode again.
            // If the request or throwLoadEnd throws, these lines are skipped and modify mode stays
            // on.
            updateTextMenu("设置")
            updateModifyMode()
        }
    }


}
