/*
 * Loads the auto-late-marking setting and the list of classes, shows the mark times and chosen
 * classes, and lets the user edit and submit them. initData fetches the class list first and then
 * the setting. It fills timeModels from the comma-separated time string and calls updateUI(true),
 * which binds the class tags to beLateConfig.demps. The title menu turns on modifyMode, and
 * updateModifyMode shows or hides the editing controls and flags each time item. Edits change
 * timeModels and beLateConfig in place; submit asks for confirmation, posts the class ids, joined
 * times and enable flag, then returns to view mode.
 */
package com.lorrovex.hzn.ui.activity.attendance

import com.brarelia.msa.startActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAttendanceSettingAutoBeLateConfigBinding
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.ApiCoreRequest
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.coreJson
import com.lorrovex.hzn.network.getCore
import com.lorrovex.hzn.network.postCore
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.data33
import com.lorrovex.hzn.network.bean.response.AutoBeLate
import com.lorrovex.hzn.network.bean.response.AutoBeLateTimeConfig
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.adapter.item.ItemTag
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.flex
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetMultiPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import java.util.Calendar

/**
 * 自动标记迟到配置
 *
 */
class AttendanceSettingAutoBeLateConfigActivity : IBaseActivity<ActivityAttendanceSettingAutoBeLateConfigBinding>() {

    /**
     * Its models are set from timeModels once in initView; later edits change timeModels and then
     * only call notifyDataSetChanged.
     */
    private lateinit var timeAdapter: BindingAdapter

    /**
     * Shows the selected classes as tags; its models are bound to beLateConfig.demps on the first
     * successful load in updateUI(true).
     */
    private lateinit var userAdapter: BindingAdapter

    /**
     * Options for the class multi-select popup, filled by the first request in initData before the
     * setting is fetched.
     */
    private lateinit var allOrg: List<CodeBs>

    /**
     * One entry per mark time. On submit they are joined with ",", e.g. ["08:00:00", "08:30:00"]
     * becomes "08:00:00,08:30:00".
     */
    private val timeModels = mutableListOf<AutoBeLateTimeConfig>()
    /**
     * Assigned only when the setting request returns code 0 with data; the title menu checks
     * isInitialized before entering modify mode.
     */
    private lateinit var beLateConfig: AutoBeLate
    /**
     * While false, taps on time items are ignored and the add, class and submit controls are
     * hidden.
     */
    private var modifyMode = false

    override fun bindView(): ActivityAttendanceSettingAutoBeLateConfigBinding {
        // 初始化 ViewBinding
        return ActivityAttendanceSettingAutoBeLateConfigBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 初始化视图内容和相关组件
        setTitle("自动标记迟到设置")
        // The switch writes "1" or "0" into the setting at once, so the new value goes out with
        // the next submit.
        viewBinding.swOpenPush.setOnCheckedChangeListener { isChecked ->
            beLateConfig.enable = if (isChecked) "1" else "0"
            updateUI()
        }
        timeAdapter = viewBinding.rvTime.linear().setup {
            addType<AutoBeLateTimeConfig>(R.layout.item_attendance_setting_auto_be_late_time)

            onClick(R.id.v_container) { _ ->
                if (!modifyMode) return@onClick
                ApiConfig.getJoinImageAddress("")

                // Model and position are captured at tap time; the edit and delete callbacks index
                // timeModels with this position.
                val config = getModel<AutoBeLateTimeConfig>()
                val position = modelPosition

                BottomSheetPopup(this@AttendanceSettingAutoBeLateConfigActivity).show(
                    "编辑标记时间", arrayOf("编辑", "删除")
                ) { index, _ ->
                    when (index) {
                        0 -> {
                            // "08:30:00" splits into 8, 30, 0. Missing or non-numeric parts fall
                            // back to 0, so "08" presets the picker to 08:00:00. The Calendar
                            // keeps today's date; only the time of day matters.
                            val time = config.time.split(":")

                            val calendar = Calendar.getInstance().apply {
                                set(Calendar.HOUR_OF_DAY, time.getOrNull(0)?.toIntOrNull() ?: 0)
                                set(Calendar.MINUTE, time.getOrNull(1)?.toIntOrNull() ?: 0)
                                set(Calendar.SECOND, time.getOrNull(2)?.toIntOrNull() ?: 0)
                                set(Calendar.MILLISECOND, 0)
                            }
                            // In time-only mode the picker returns text in HH:mm:ss, which
                            // replaces the entry at the captured position with a new item flagged
                            // as editable.
                            showDateTimePicker(
                                "修改标记时时间",
                                selectionTime = calendar.timeInMillis,
                                format = "HH:mm:ss",
                                mode = DateTimePickMode.TIME_MODE,
                                isCyclic = false
                            ) { selectionText, _ ->
                                timeModels[position] = AutoBeLateTimeConfig(selectionText, true)
                                updateUI()
                            }
                        }

                        1 -> {
                            // Removing by the captured position shifts later entries down by one.
                            timeModels.removeAt(position)
                            updateUI()
                        }
                    }
                }
            }
        }.apply {
            models = timeModels
        }
        userAdapter = viewBinding.rvReceiveUser.flex().setup {
            addType<ItemTag>(R.layout.item_tag)
        }
        viewBinding.vTimeAdd.setOnClickListener {
            // A new time is appended at the end without sorting and is flagged as editable, since
            // adding is only possible in modify mode.
            showDateTimePicker("选择标记时时间",
                format = "HH:mm:ss",
                mode = DateTimePickMode.TIME_MODE,
                isCyclic = false
            ) { selectionText, _ ->
                timeModels.add(AutoBeLateTimeConfig(selectionText, true))
                updateUI()
            }
        }
        viewBinding.vGradle.setOnClickListener {
            // Classes whose codeALLID matches an id already in demps are pre-checked. On confirm,
            // demps is cleared and refilled rather than merged.
            BottomSheetMultiPopup(this@AttendanceSettingAutoBeLateConfigActivity).show(
                "选择生效班级",
                allOrg,
                checkHandler = { beLateConfig.demps.any { item -> item.id == it.codeALLID } }) { _, list ->
                beLateConfig.demps.clear()
                // Rebuilding dempId right after demps keeps the two in step: picking classes with
                // ids "3" and "7" gives dempId "3,7".
                beLateConfig.demps.addAll(list.map { AutoBeLate.Demp(it.codeALLID, it.codeAllName) })
                // 重新拼接班级标识
                beLateConfig.dempId = beLateConfig.demps.joinToString(",") { it.id }
                updateUI()
            }
        }
        viewBinding.vExclusionCard.setOnClickListener {
            // 排除设置
            startActivity<AttendanceSettingAutoBeLateExclusionActivity> {
                attachFunctionData(this)
            }
        }
        viewBinding.tvSubmit.setOnClickListener {
            submit()
        }
        updateModifyMode()
    }

    override fun initData() {
        // 初始化相关数据
        showLoadingView()

        // The two requests run in order. If the class request throws, the rest of the block is
        // skipped and finally shows the error view. A non-zero code on the setting request only
        // shows a toast and still shows the content.
        scopeNetLife {
            // 加载所有班级
            val orgResponse = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data33(user.relKey, "HYBM", requireFunction().moduleKey)
            }.await()
            orgResponse.throwLoadEnd()
            allOrg = orgResponse.data.list

            // 获取自动标记迟到配置
            val response = getCore<AutoBeLate?>("Student/GetClassQutificationSwitch?relKey=" + user.relKey).await()
            val data = response.data
            if (response.code == 0 && data != null) {
                beLateConfig = data

                timeModels.clear()
                // Blank pieces are dropped, so "08:00:00,,08:30:00," gives two entries.
                val list = beLateConfig.time.split(",").filter { it.isNotBlank() }
                timeModels.addAll(list.map { AutoBeLateTimeConfig(it) })

                updateUI(true)
            } else {
                toast(response.message)
            }

            // In view mode a tap enters modify mode and relabels the menu "修改". In modify mode a
            // tap goes through the submit confirmation.
            showTitleTextMenu(text = "设置", listener = {
                if (modifyMode) {
                    submit()
                } else if (::beLateConfig.isInitialized) {
                    modifyMode = true
                    updateTextMenu("修改")
                    updateModifyMode()
                }
            })

            showContentView()
        }.finally { e ->
            if (e != null) {
                // Retrying runs initData again, which repeats both requests.
                showErrorView {
                    initData()
                }
            }
        }
    }

    /**
     * Refreshes the switch text and colour from enable. isFirst binds demps to the tag adapter
     * only once, because later class edits clear and refill that same list.
     */
    private fun updateUI(isFirst: Boolean = false) {
        val isOpen = beLateConfig.enable == "1"
        viewBinding.tvSwitchText.apply {
            text = (if (isOpen) "已" else "未") + "开启自动标记迟到"
            setTextColor(
                ContextCompat.getColor(
                    this@AttendanceSettingAutoBeLateConfigActivity, if (isOpen) {
                        R.color.attendance_normal
                    } else {
                        R.color.attendance_error
                    }
                )
            )
        }

        // Any value other than "1" is normalised to "0", so a stored "2" is sent back as "0".
        beLateConfig.enable = if (isOpen) "1" else "0"
        viewBinding.swOpenPush.setChecked(isOpen, false)

        if (isFirst) {
            userAdapter.models = beLateConfig.demps
        }
        timeAdapter.notifyDataSetChanged()
        userAdapter.notifyDataSetChanged()
    }

    /**
     * isInvisible keeps the hidden views' layout space, so the page does not shift when the mode
     * changes. Each time item's edit flag is updated, then the list is redrawn.
     */
    private fun updateModifyMode() {
        viewBinding.apply {
            swOpenPush.isClickable = modifyMode
            vGradle.isInvisible = !modifyMode
            tvSubmit.isVisible = modifyMode
            vTimeAdd.isInvisible = !modifyMode
            timeModels.forEach {
                it.edit = modifyMode
            }
            timeAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Only a positive answer in the popup leads to the network update.
     */
    private fun submit() {
        // 提交修改
        BottomCardAskPopup(this).show {
            title = "确定修改配置?"
            callback = {
                if (it) {
                    updatePushConfig()
                }
            }
        }
    }

    private fun updatePushConfig() {
        scopeDialog {
            // The values given to coreJson follow the same order as the field names: relKey,
            // dempId, joined times, enable.
            val response = postCore<Any>(
                ApiCoreRequest(
                    "Student/ClassQutificationSwitchAdd",
                    arrayOf("relKey", "dempId", "time", "enable")
                )
            ) { coreRequest ->
                coreJson(
                    coreRequest,
                    user.relKey, beLateConfig.dempId, timeModels.joinToString(",") { it.time },
                    beLateConfig.enable
                )
            }.await()
            // After throwLoadEnd the server message is shown, RESULT_OK is set for the caller, and
            // the screen returns to view mode with the "设置" label.
            response.throwLoadEnd()
            toast(response.message)
            setResult(RESULT_OK)
            modifyMode = false
            updateTextMenu("设置")
            updateModifyMode()
        }
    }
}
