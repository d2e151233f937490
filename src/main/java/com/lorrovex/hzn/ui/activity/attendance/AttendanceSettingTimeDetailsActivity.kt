/*
 * Creates, copies, views and edits one attendance plan, then posts it to the "AttdPlan" endpoint.
 * The plan passed in the intent picks the mode: none means add, a blank key means copy, and any
 * other plan opens read-only until the title-bar "修改" menu unlocks editing. Choice fields are
 * filled through bottom-sheet popups from code lists or the device list, and the picks are kept in
 * the nullable fields below. Six groups of three time views keep their chosen time as a
 * millisecond stamp in timeCacheMap, and text watchers keep each group in order. addOrModify
 * checks every field before posting the plan and finishing with RESULT_OK.
 */
package com.lorrovex.hzn.ui.activity.attendance

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAttendanceSettingTimeDetailsBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.local.codeTo
import com.lorrovex.hzn.network.bean.request.AttdPlan5
import com.lorrovex.hzn.network.bean.request.attdPlan2
import com.lorrovex.hzn.network.bean.request.attdPlan5
import com.lorrovex.hzn.network.bean.response.AttendanceDevice
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.animationScaleVerticalVisible
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.currentTodayZeroTimestamp
import com.lorrovex.hzn.ui.extension.currentYearEndTimestamp
import com.lorrovex.hzn.ui.extension.currentYearZeroTimestamp
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.popup.BottomSheetDevicePopup
import com.lorrovex.hzn.ui.popup.BottomSheetMultiPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * @function description : 考勤方案设置
 */
class AttendanceSettingTimeDetailsActivity: IBaseActivity<ActivityAttendanceSettingTimeDetailsBinding>() {

    companion object {
        /**
         * Each entry gives a flag, which loadData uses to choose the code list, and a name, which
         * becomes the popup title.
         */
        private val FLAG_ATTENDANCE_TYPE = "KQFALX".codeTo("考勤方案类别")
        private val FLAG_WEEK = "KQXQ".codeTo("适用星期")
        private val FLAG_STUDENT_TYPE = "KQFASYXS".codeTo("学生类型")
        private val FLAG_ORG_TYPE = "HYBM".codeTo("学生部门")
        /**
         * When this extra is missing, currentData stays null and the screen runs in add mode.
         */
        const val EXTRA_MODIFY_DATA = "extra_modify_data"
    }

    /**
     * 当前方案，为null则为新增，非空就是修改
     */
    private var currentData: AttdPlan5? = null
    /**
     * 当前新增或修改数据部分属性
     */
    private var attendanceTypeCode: String? = null
    /**
     * The week, student type, department and device picks use the same id/value shape as
     * AttdPlan5, so a loaded plan's lists can be assigned here directly and submitted unchanged.
     */
    private var weekTypeCode: List<AttdPlan5.IdValue>? = null
    /**
     * These come from the date picker, which formats them as "MM-dd", or from the loaded plan.
     * Both must be non-blank before submitting.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var studentTypeCode: List<AttdPlan5.IdValue>? = null
    private var orgTypeCode: List<AttdPlan5.IdValue>? = null
    private var deviceType: List<AttdPlan5.IdValue>? = null

    /**
     * Midnight of the day the screen was created, computed once. Every time-of-day stamp is this
     * base plus an offset, so stamps from different views stay comparable.
     */
    private val currentTodayZeroTime = System.currentTimeMillis().currentTodayZeroTimestamp()

    private val endMoreDrawable by lazy {
        val more = ContextCompat.getDrawable(this, R.drawable.picture_icon_more)
        // setBounds is needed because setCompoundDrawables draws with the drawable's own bounds,
        // which start out empty.
        more?.apply { setBounds(0,0,minimumWidth, minimumHeight) }
    }
    // 所有的时间选择
    private val morningIn by lazy { arrayOf(
        viewBinding.tvMorningInStart,viewBinding.tvMorningInCenter,viewBinding.tvMorningInEnd) }
    private val morningOut by lazy { arrayOf(
        viewBinding.tvMorningOutStart,viewBinding.tvMorningOutCenter,viewBinding.tvMorningOutEnd) }
    private val afternoonIn by lazy { arrayOf(
        viewBinding.tvAfternoonInStart,viewBinding.tvAfternoonInCenter,viewBinding.tvAfternoonInEnd) }
    private val afternoonOut by lazy { arrayOf(
        viewBinding.tvAfternoonOutStart,viewBinding.tvAfternoonOutCenter,viewBinding.tvAfternoonOutEnd) }
    private val nightIn by lazy { arrayOf(
        viewBinding.tvNightInStart,viewBinding.tvNightInCenter,viewBinding.tvNightInEnd) }
    private val nightOut by lazy { arrayOf(
        viewBinding.tvNightOutStart,viewBinding.tvNightOutCenter,viewBinding.tvNightOutEnd) }

    /**
     * Stays "" in add mode. initData copies the loaded plan's key into it, which is blank for a
     * copy, and every submission sends it.
     */
    private var planKey: String = ""
    // 当前是否是学生方案
    private var isStudentPlan = true

    /**
     * The word used in the time-group titles and error toasts: school arrival and leaving for
     * student plans, work start and end otherwise.
     */
    private val inTitle get() = if (isStudentPlan) "上学" else "上班"
    private val outTitle get() = if (isStudentPlan) "放学" else "下班"

    // 用于缓存时间选择框的时间值
    private val timeCacheMap = ConcurrentHashMap<Int, Long>()
    /**
     * Reads the stamp cached under the view's id and falls back to today's midnight, so a cleared
     * or never-set view counts as 00:00:00 in every comparison.
     */
    private var TextView.longTag: Long
        get() { return timeCacheMap[id] ?: currentTodayZeroTime }
        set(value) { timeCacheMap[id] = value }

    private val isAddModel get() = currentData == null
    /**
     * Copy mode needs a plan whose key is blank. A null plan gives false here, so add and copy
     * mode never hold together.
     */
    private val isCopyModel get() = currentData?.key?.isBlank() == true
    override fun bindView(): ActivityAttendanceSettingTimeDetailsBinding {
        return ActivityAttendanceSettingTimeDetailsBinding.inflate(layoutInflater)
    }
    override fun preInit(): Boolean {
        currentData = intent?.getParcelableExtra(EXTRA_MODIFY_DATA)
        return super.preInit()
    }
    override fun initView() {
        setTitle(if (isAddModel) "新增方案" else if (isCopyModel) "复制方案" else "方案详情")

        viewBinding.tvAttendanceType.setOnClickListener {
            // Loads the category code list behind a loading dialog, then shows a single-choice
            // sheet. The chosen id also switches between the student and non-student layout.
            loadData(FLAG_ATTENDANCE_TYPE.flag) { data ->
                showBottomSheet(data, FLAG_ATTENDANCE_TYPE.name) {
                    attendanceTypeCode = it.codeALLID
                    viewBinding.tvAttendanceType.text = it.codeAllName
                    switchAttendanceStudentViewType(it.codeALLID)
                }
            }

        }
        viewBinding.tvWeek.setOnClickListener {
            // Codes whose id is already in weekTypeCode start checked. Confirming an empty
            // selection only shows a toast and keeps the previous selection.
            loadData(FLAG_WEEK.flag) { data ->
                showBottomMultiSheet(data, FLAG_WEEK.name,
                    { weekTypeCode?.any { idValue -> idValue.id == it.codeALLID } == true },
                    {
                        if (it.isEmpty()) toast("未选择适用星期")
                        else {
                            weekTypeCode = it.map { idValue ->
                            AttdPlan5.IdValue(idValue.codeALLID, idValue.codeAllName) }
                            refreshWeekText()
                        }
                    }
                )
            }
        }
        viewBinding.tvStartEndDate.setOnClickListener {
            // 选择有效期，先选开始日期，再选不早于开始日期的结束日期
            showStartEndTime("请选择开始日期", currentYearZeroTimestamp(),
                currentYearZeroTimestamp()
            ) { s, l ->
                startTime = s
                // The stamp l from the first pick becomes the earliest allowed value here, and
                // this picker opens at the year-end stamp.
                showStartEndTime("请选择结束日期", l, currentYearEndTimestamp()
                ) { s1, _ ->
                    endTime = s1
                    refreshStartEnd()
                }
            }
        }
        viewBinding.tvStudentType.setOnClickListener {
            loadData(FLAG_STUDENT_TYPE.flag) { data ->
                showBottomMultiSheet(data, FLAG_STUDENT_TYPE.name,
                    { studentTypeCode?.any { idValue -> idValue.id == it.codeALLID } == true },
                    {
                        if (it.isEmpty()) toast("未选择学生类型")
                        else {
                            studentTypeCode = it.map { idValue-> AttdPlan5.IdValue(idValue.codeALLID, idValue.codeAllName) }
                            refreshStudentType()
                        }
                    }
                )
            }
        }
        viewBinding.tvOrgType.setOnClickListener {
            // The department list is the only one loaded with the flat flag set to true.
            loadData(FLAG_ORG_TYPE.flag, true) { data ->
                showBottomMultiSheet(data, FLAG_ORG_TYPE.name,
                    { orgTypeCode?.any { idValue -> idValue.id == it.codeALLID } == true },
                    {
                        if (it.isEmpty()) toast("未选择适用部门")
                        else {
                            orgTypeCode = it.map { idValue->  AttdPlan5.IdValue(idValue.codeALLID, idValue.codeAllName) }
                            refreshOrgs()
                        }
                    }
                )
            }
        }

        viewBinding.tvDevice.setOnClickListener { loadDevice() }

        viewBinding.tvSubmit.setOnClickListener { addOrModify() }

        // 绑定时间选择
        val configViews = arrayOf(morningIn, morningOut, afternoonIn, afternoonOut, nightIn, nightOut)
        // Attaches click pickers and ordering watchers to all six groups. A group without exactly
        // three views throws.
        configViews.configAttendanceTimeSelectView()
        // 切换方案类别
        switchAttendanceStudentViewType(currentData?.type)
        // 新增方案时初始化考勤时间
        if (isAddModel) {
            // Add mode starts every view at 00:00:00 with a matching stamp, so each group begins
            // ordered and validation sees equal stamps.
            configViews.forEach { views ->
                views.forEach {
                    it.text = "00:00:00"
                    it.longTag = currentTodayZeroTime
                }
            }
        }
        // Add and copy open editable. Viewing an existing plan starts locked until the menu set up
        // in showModify is used.
        modifyMode(isCopyModel || isAddModel)
    }

    private fun switchAttendanceStudentViewType(typeAllId: String?) {
        // A null type returns without changing anything. Only "0" counts as a student plan, so
        // "1", for example, gives false.
        val isTypeStudent = typeAllId?.let { it == "0" } ?: return
        // Views are relabelled and the student section animated only when the kind actually
        // changes, so picking the same category again does nothing.
        if (isStudentPlan != isTypeStudent) {
            isStudentPlan = isTypeStudent
            viewBinding.vStudentOptions.animationScaleVerticalVisible(isStudentPlan)

            viewBinding.tvMorningInTitle.text = "上午$inTitle"
            viewBinding.tvMorningOutTitle.text = "上午$outTitle"
            viewBinding.tvAfternoonInTitle.text = "下午$inTitle"
            viewBinding.tvAfternoonOutTitle.text = "下午$outTitle"
            viewBinding.tvNightInTitle.text = "晚上$inTitle"
            viewBinding.tvNightOutTitle.text = "晚上$outTitle"
        }
    }

    override fun initData() {
        val attdPlan = currentData ?: return
        // Sets the flag directly, without the animation and relabelling done in
        // switchAttendanceStudentViewType.
        isStudentPlan = attdPlan.type == "0"
        // 要修改或复制时必须填上
        planKey = attdPlan.key
        attendanceTypeCode = attdPlan.type                          // 方案类别
        weekTypeCode = attdPlan.weeks                               // 适用星期
        // 学生部分
        studentTypeCode = attdPlan.students                         // 适用学生类型
        orgTypeCode = attdPlan.orgs                                 // 适用部门
        deviceType = attdPlan.devices                               // 绑定的设备

        //  开始日期、结束日期
        startTime = attdPlan.start
        endTime = attdPlan.end

        // 方案名称
        viewBinding.etPlanName.setText(attdPlan.name)
        // 方案类别属性值
        viewBinding.tvAttendanceType.text = attdPlan.typeName
        // 适用星期
        refreshWeekText()
        // 开始日期、结束日期
        refreshStartEnd()
        // 适用学生类型
        refreshStudentType()
        // 适用部门
        refreshOrgs()
        // 自动切换学制，仅当返回值为1时打开
        viewBinding.swAutoSwitch.setChecked(attdPlan.auto == "1", false)
        // 绑定设备
        refreshDevice()
        // 载入考勤时间，期间暂停前后时间校验
        isTimeModifying.set(true)
        // textViewBindTime sets a view's text before its stamp, so the watchers would compare
        // stale stamps and clear views. The flag set above makes validation return until all six
        // groups are loaded.
        refreshTime(morningIn, attdPlan.morningUp)
        refreshTime(morningOut, attdPlan.morningDown)
        refreshTime(afternoonIn, attdPlan.afternoonUp)
        refreshTime(afternoonOut, attdPlan.afternoonDown)
        refreshTime(nightIn, attdPlan.nightUp)
        refreshTime(nightOut, attdPlan.nightDown)
        isTimeModifying.set(false)
        // A copy shows the submit button at once, and initView has already made its inputs
        // editable. An existing plan gets the read-only view with a "修改" menu instead.
        if (isCopyModel) {
            viewBinding.tvSubmit.visibility = View.VISIBLE
            viewBinding.tvSubmit.text = "复制方案"
        } else showModify()
    }

    // 是否正在修改时间selector
    private val isTimeModifying = AtomicBoolean(false)

    /**
     * 显示修改界面
     */
    private fun showModify() {
        // The submit button stays hidden while viewing. The menu action retitles the screen, shows
        // the submit button, removes the menu and unlocks every input.
        viewBinding.tvSubmit.visibility = View.GONE
        showTitleTextMenu("修改") {
            setTitle("修改方案")
            viewBinding.tvSubmit.visibility = View.VISIBLE
            viewBinding.tvSubmit.text = "修改方案"
            goneMenu()
            modifyMode(true)
        }
    }

    /**
     * Turns every input on or off, including all eighteen time views. The right arrow shows only
     * when editable, and passing a null drawable removes it.
     */
    private fun modifyMode(modify: Boolean) {
        viewBinding.etPlanName.isEnabled = modify
        viewBinding.tvAttendanceType.isEnabled = modify
        viewBinding.tvWeek.isEnabled = modify
        viewBinding.tvStartEndDate.isEnabled = modify
        viewBinding.tvStudentType.isEnabled = modify
        viewBinding.tvOrgType.isEnabled = modify
        viewBinding.swAutoSwitch.isEnabled = modify
        viewBinding.tvDevice.isEnabled = modify
        morningIn.forEach { it.isEnabled = modify }
        morningOut.forEach { it.isEnabled = modify }
        afternoonIn.forEach { it.isEnabled = modify }
        afternoonOut.forEach { it.isEnabled = modify }
        nightIn.forEach { it.isEnabled = modify }
        nightOut.forEach { it.isEnabled = modify }
        val drawable = (if (modify) endMoreDrawable else null)
        viewBinding.tvAttendanceType.setCompoundDrawables(null, null, drawable, null)
        viewBinding.tvWeek.setCompoundDrawables(null, null, drawable, null)
        viewBinding.tvStartEndDate.setCompoundDrawables(null, null, drawable, null)
        viewBinding.tvStudentType.setCompoundDrawables(null, null, drawable, null)
        viewBinding.tvOrgType.setCompoundDrawables(null, null, drawable, null)
        viewBinding.tvDevice.setCompoundDrawables(null, null, drawable, null)
    }

    private fun refreshWeekText() {
        // Uses joinToString's default ", " separator. A null list sets null text, which shows as
        // empty.
        viewBinding.tvWeek.text = weekTypeCode?.joinToString { it.value }
    }

    private fun refreshStartEnd() {
        viewBinding.tvStartEndDate.text = "$startTime 至 $endTime"
    }

    private fun refreshStudentType() {
        viewBinding.tvStudentType.text = studentTypeCode?.joinToString { it.value }
    }

    private fun refreshOrgs() {
        viewBinding.tvOrgType.text = orgTypeCode?.joinToString { it.value }
    }

    private fun refreshDevice() {
        // Devices are listed one per line.
        viewBinding.tvDevice.text = deviceType?.joinToString(separator = "\n") { it.value }
    }

    private fun refreshTime(view: Array<TextView>, time: List<String>) {
        // Each group needs exactly three views and three strings. Otherwise a toast is shown and
        // the group keeps its current content.
        if (view.size != 3 || time.size != 3) {
            toast("考勤时间数据异常")
            return
        }
        view[0].textViewBindTime(time[0])
        view[1].textViewBindTime(time[1])
        view[2].textViewBindTime(time[2])
    }

    private fun TextView.textViewBindTime(time: String) {
        text = time
        // 时分秒转时间戳
        val timestamp = currentTodayZeroTime
        // Converts "HH:mm:ss" to milliseconds after midnight. For example, "07:30:15" gives
        // (7*3600 + 30*60 + 15)*1000 = 27,015,000. Too few parts or non-numeric parts fail inside
        // runCatching, which shows a toast and uses 0, meaning midnight.
        val ms = time.split(":").runCatching {
            var result = 0L + this[0].toInt() * 3600
            result += this[1].toInt() * 60
            result += this[2].toInt()
            result * 1000
        }.onFailure { toast("数据异常") }.getOrDefault(0L)
        longTag = timestamp + ms
    }


    /************************************************** 多种数据源加载 ***************************************************/
    private fun loadData(flag: String, flat: Boolean = false, codes: (List<CodeBs>) -> Unit) {
        // scopeDialog runs the load in a coroutine behind a loading dialog, and the callback
        // receives the code list.
        scopeDialog { loadDataCoroutine(codes, flat, this@AttendanceSettingTimeDetailsActivity, flag) }
    }

    private fun showBottomSheet(list: List<CodeBs>, title: String, selectCode: (CodeBs) -> Unit) {
        BottomSheetPopup(this).apply {
            allData.addAll(list)
            // The JSON round trip gives showData its own CodeBs objects, separate from those in
            // allData. Only showData is bound to the adapter.
            showData.addAll(cloneGson.fromJson<List<CodeBs>>(cloneGson.toJson(list), object : TypeToken<List<CodeBs>>() {}.type))
            viewBinding.tvTitle.text = title
            adapter.models = showData
            // Tapping an item's container passes that row's model to the caller and closes the
            // sheet.
            adapter.onClick(R.id.v_container) {
                selectCode(getModel<CodeBs>())
                dismiss()
            }
            showPopupWindow()
        }
    }

    private fun showBottomMultiSheet(
        list: List<CodeBs>, title: String,
        checkHandler: (CodeBs) -> Boolean,
        selectCode: (List<CodeBs>) -> Unit
    ) {
        // checkHandler decides which rows start checked, and the second argument of the callback
        // is the confirmed selection.
        BottomSheetMultiPopup(this).show(title, list,
            true, true,
            checkHandler
        ) { _, data -> selectCode(data) }
    }

    /**
     * 加载数据设备
     */
    private fun loadDevice() = scopeDialog {
        // Posts attdPlan2 for the current user's relKey and waits for the device list.
        // throwLoadEnd checks the response before the list is used.
        val response = Post<ApiResponse<DataList<AttendanceDevice>>>("AttdPlan") {
            attdPlan2(user.relKey)
        }.await()
        response.throwLoadEnd()
        BottomSheetDevicePopup(this@AttendanceSettingTimeDetailsActivity).show(
            "请选择设备",
            response.data.list,
            { device -> this@AttendanceSettingTimeDetailsActivity.deviceType?.any { it.id == device.key } == true },
        ) { _, data ->
            if (data.isEmpty()) toast("未选择绑定设备")
            else {
                // Confirmed devices are stored as key/name pairs. A device starts checked when its
                // key matches an id already in deviceType.
                deviceType = data.map { AttdPlan5.IdValue(it.key, it.name) }
                refreshDevice()
            }
        }
    }


    /**
     * 时间选择器选择日期，并响应选择事件
     */
    private fun showStartEndTime(title: String, startTime: Long, remember: Long, call: (String, Long) -> Unit) {
        // Picks only month and day. startTime goes in as the earliest selectable value and
        // remember as the initial value, and the callback forwards the formatted text together
        // with its stamp.
        showDateTimePicker(title, remember, "MM-dd",
            DateTimePickMode.MONTH_DAY_MODE,
            false,
            startTime) { time, stamp ->
            call(time, stamp)
        }
    }

    /**
     * 配置考勤时间选择器，每组为三个按顺序排列的时间选择框
     */
    private fun Array<Array<TextView>>.configAttendanceTimeSelectView() {
        forEach { tvGroup ->
            if (tvGroup.size != 3) throw IllegalArgumentException("error view!")
            // The destructuring relies on the size check above.
            val (first, second, third) = tvGroup
            // 事件处理
            tvGroup.forEach { tv ->
                tv.setOnClickListener {
                    // Each picker's lower bound is the latest earlier time in its group: midnight
                    // for the first view, the first view's stamp for the second, and the later of
                    // the first two for the third. For example, with first at 07:00 and second at
                    // 07:20, the third opens at 07:20 unless it already holds a later time.
                    val and = when (tv) {
                        second -> first.longTag
                        third -> max(first.longTag, second.longTag)
                        else -> currentTodayZeroTime
                    }
                    this@AttendanceSettingTimeDetailsActivity.showDateTimePicker(
                        "选择时间",
                        max(tv.longTag, and),
                        "HH:mm:ss",
                        DateTimePickMode.TIME_MODE,
                        false,
                        and) { format, stamp ->
                        tv.longTag = stamp
                        // The stamp is stored before the text, so the text watchers below compare
                        // against the new value.
                        tv.text = format
                    }
                }
            }
            // 添加检查，前一时间应<=后一时间，在文本变化监听器中做检查
            first.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
                // A change to the first time rechecks both later views. Blank text, as left by
                // clearing a view, returns at once, so clearing does not cascade.
                override fun afterTextChanged(s: Editable?) {
                    s ?: return
                    if (s.isBlank()) return
                    // 第三个时间要大于第二个时间，第二个时间要大于第一个时间
                    this@AttendanceSettingTimeDetailsActivity.run {
                        validationTextChangedBeforeAfter(first,second)
                        validationTextChangedBeforeAfter(first,third)
                    }
                }
            })
            second.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
                // The middle time is checked against both neighbours. If it is earlier than the
                // first, it is cleared itself, and its stamp, reset to midnight, then passes the
                // check against the third.
                override fun afterTextChanged(s: Editable?) {
                    s ?: return
                    if (s.isBlank()) return
                    // 第三个时间要大于第二个时间，第二个时间要大于第一个时间
                    this@AttendanceSettingTimeDetailsActivity.run {
                        validationTextChangedBeforeAfter(first,second)
                        validationTextChangedBeforeAfter(second,third)
                    }
                }
            })
            third.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
                // The last time is checked against both earlier views, and only it can be cleared
                // here.
                override fun afterTextChanged(s: Editable?) {
                    s ?: return
                    if (s.isBlank()) return
                    // 第三个时间要大于第二个时间，第二个时间要大于第一个时间
                    this@AttendanceSettingTimeDetailsActivity.run {
                        validationTextChangedBeforeAfter(first,third)
                        validationTextChangedBeforeAfter(second,third)
                    }
                }
            })
        }
    }

    /**
     * 验证时间选择器的后值时间戳不小于前值时间戳，否则清空后值
     */
    private fun validationTextChangedBeforeAfter(before: TextView, after: TextView) {
        // Skipped entirely while initData loads the saved times.
        if (isTimeModifying.get()) return
        // Returns when the later view is empty or not earlier than the earlier one, so equal
        // stamps pass.
        if (after.text.isBlank() || before.longTag <= after.longTag) return
        // A default 00:00:00 is cleared silently, and any other value also shows a warning. For
        // example, first at 08:00:00 and third at 07:45:00 clears the third with a toast.
        if (after.text.toString() != "00:00:00")
            longToast("结束时间应大于开始时间")
        after.text = ""
        // Resetting the stamp makes the cleared view count as midnight in later comparisons.
        after.longTag = currentTodayZeroTime
    }

    /**
     * 时间选择器多个时间字符串合并，忽略空时间，时间段不合法返回null，否则返回list
     */
    private fun Array<TextView>.combineAttendanceTimeString(): List<String>? {
        if (size != 3) throw IllegalArgumentException("error view!")
        // The ordering check uses stamps, so a blank view counts as midnight. First at 08:00 with
        // the second cleared yields null, while first at 00:00:00 with the second cleared passes
        // and returns only two strings.
        val (first, second, third) = this
        // 检查时间段合法性
        if (first.longTag > second.longTag || first.longTag > third.longTag
            || second.longTag > third.longTag
            ) return null
        // Blank texts are dropped, so a list shorter than three means an incomplete group, which
        // addOrModify reports.
        return listOf(first.text.toString(), second.text.toString(), third.text.toString())
            .filter { it.isNotBlank() }
    }

    /**
     * 添加一个考勤方案或修改一个考勤方案
     * 或复制一个方案
     */
    private fun addOrModify() {
        // 检查考勤方案名称不能为空
        val name = viewBinding.etPlanName.text.trim().toString()
        // The name is trimmed before the blank check and is sent trimmed.
        if (name.isBlank()) { toast("请输入考勤方案名称"); return }
        // 考勤类别
        val attdType = attendanceTypeCode ?: run { toast("请选择考勤方案类别"); return }
        // 适用星期
        val attdWeeks = weekTypeCode ?: run { toast("请选择适用星期"); return }
        // 生效起始日期
        val startDate = startTime
        val endDate = endTime
        // Both the start and the end date must be non-blank.
        if (startDate.isNullOrBlank() || endDate.isNullOrBlank()) { toast("请选择生效日期"); return }
        // 如果是学生类型方案再填上其它项目
        val attdSType = if (isStudentPlan) {
            // 学生类型
            studentTypeCode ?: run { toast("请选择学生类型"); return }
        } else emptyList()
        // Non-student plans skip departments, student types and devices and send empty lists in
        // their place.
        val attdOrg = if (isStudentPlan) {
            // 适用部门
            orgTypeCode ?: run { toast("请选择适用部门"); return }
        } else emptyList()
        // A non-student plan always sends "0", whatever the switch shows.
        val switchAuto = if (isStudentPlan) {
            // 自动切换学制
            if (viewBinding.swAutoSwitch.isChecked) "1" else "0"
        } else "0"
        val devices = if (isStudentPlan) {
            deviceType ?: run { toast("请选择绑定设备"); return }
        } else emptyList()

        // 上午
        val morningUp = morningIn.combineAttendanceTimeString()
            ?: run { toast("设置时间有误，请检查上午${inTitle}时间"); return }
        // Each group must yield exactly three ordered times: null means the times are out of
        // order, and a shorter list means a view is blank.
        if (morningUp.size != 3) { toast("请完善上午${inTitle}时间"); return }
        val morningDown = morningOut.combineAttendanceTimeString()
            ?: run { toast("设置时间有误，请检查上午${outTitle}时间"); return }
        if (morningDown.size != 3) { toast("请完善上午${outTitle}时间"); return }
        val afternoonUp = afternoonIn.combineAttendanceTimeString()
            ?: run { toast("设置时间有误，请检查下午${inTitle}时间"); return }
        if (afternoonUp.size != 3) { toast("请完善下午${inTitle}时间"); return }
        val afternoonDown = afternoonOut.combineAttendanceTimeString()
            ?: run { toast("设置时间有误，请检查下午午${outTitle}时间"); return }
        if (afternoonDown.size != 3) { toast("请完善下午${outTitle}时间"); return }
        val nightUp = nightIn.combineAttendanceTimeString()
            ?: run { toast("设置时间有误，请检查晚上${inTitle}时间"); return }
        if (nightUp.size != 3) { toast("请完善晚上${inTitle}时间"); return }
        val nightDown = nightOut.combineAttendanceTimeString()
            ?: run { toast("设置时间有误，请检查晚上午${outTitle}时间"); return }
        if (nightDown.size != 3) { toast("请完善晚上${outTitle}时间"); return }
        // The same call serves add, copy and modify, and only planKey differs: "" for add, blank
        // for a copy, and the loaded key for modify.
        scopeDialog {
            val response = Post<ApiResponse<Any>>("AttdPlan") {
                attdPlan5(
                    user.relKey, planKey,
                    name, attdType, attdWeeks,
                    startDate, endDate, attdSType, attdOrg, switchAuto, devices,
                    morningUp, morningDown, afternoonUp, afternoonDown, nightUp, nightDown
                )
            }.await()
            // Once the response passes throwLoadEnd, the server's message is shown and RESULT_OK
            // is returned before the screen closes.
            response.throwLoadEnd()
            toast(response.message)
            setResult(RESULT_OK)
            finish()
        }
    }
}
