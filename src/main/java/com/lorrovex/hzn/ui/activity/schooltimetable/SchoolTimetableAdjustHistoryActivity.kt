/*
 * Shows a filterable list of timetable adjustment records and lets the user delete plans that have
 * not been executed yet. Three string filters (class id, weekday, period) are seeded in initView
 * from the course passed in the intent, and every picker choice updates one of them and calls
 * loadData, which posts all three to "SchedulingClasses". An empty string in any filter means no
 * filtering on it. The class and period picker options are fetched into classList and courseList;
 * initData loads them quietly, and a tap that arrives before they exist loads them under a dialog
 * and then opens the picker.
 */
package com.lorrovex.hzn.ui.activity.schooltimetable

import android.app.Activity
import android.content.Intent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivitySchoolTimetableAdjustHistoryBinding
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.courseAttd4
import com.lorrovex.hzn.network.bean.request.data33
import com.lorrovex.hzn.network.bean.request.schedulingClasses53
import com.lorrovex.hzn.network.bean.request.schedulingClasses54
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolTimetable
import com.lorrovex.hzn.network.bean.response.SchoolTimetableAdjustHistory
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetItem
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import kotlinx.coroutines.supervisorScope

class SchoolTimetableAdjustHistoryActivity :
    IBaseActivity<ActivitySchoolTimetableAdjustHistoryBinding>() {

    companion object {
        private const val EXTRA_CURRENT_COURSE = "extra_current_course"
        /**
         * Fills an intent supplied by the caller; the course stored under the private key is read
         * back in preInit.
         */
        fun buildIntent(intent: Intent, course: SchoolTimetable.Course, function: FunctionInfor) {
            intent.putExtra(EXTRA_CURRENT_COURSE, course)
            intent.putExtra("func", function)
        }

        /**
         * Index 0 means no weekday filter and indexes 1 to 7 run Monday to Sunday, so a picked
         * position doubles as the weekday value, e.g. position 3 sends "3".
         */
        private val WEEK_ARRAY = arrayOf(
            "全部", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"
        )
    }

    private var currentCourse: SchoolTimetable.Course? = null
    /**
     * The class id sent to the server; an empty value asks for all classes.
     */
    var filterClassId = ""
    private var filterWeek = ""
    /**
     * The period number as text, e.g. "2", or empty for all periods.
     */
    private var filterWhat = ""
    val classList: MutableList<CodeBs> = ArrayList()
    val courseList: MutableList<String> = ArrayList()

    override fun preInit(): Boolean {
        // Read before super.preInit; when absent, all filters stay empty and initView leaves the
        // labels unchanged.
        currentCourse = intent?.getParcelableExtra(EXTRA_CURRENT_COURSE)
        return super.preInit()
    }

    override fun bindView() =
        ActivitySchoolTimetableAdjustHistoryBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("调课记录")
        viewBinding.rvMain.linear().setup {
            addType<SchoolTimetableAdjustHistory>(R.layout.item_school_timetable_adjustment_history)
            onClick(R.id.v_delete) {
                deleteAdjustTimetable(getModel())
            }
        }
        viewBinding.tvFilterClass.setOnClickListener {
            // An empty list means the options have not arrived, so they are fetched with the
            // picker opening afterwards.
            if (classList.isEmpty()) {
                loadClass(true)
            } else {
                showSelectClass()
            }
        }
        viewBinding.tvFilterWeek.setOnClickListener {
            val bs = BottomSheetPopup(this)
            bs.show("筛选星期", WEEK_ARRAY) { pos, item ->
                filterWeek = if (pos == 0) "" else "$pos"
                viewBinding.tvFilterWeek.text = if (pos == 0) "筛选星期" else item
                loadData()
            }
        }
        viewBinding.tvFilterWhat.setOnClickListener {
            if (courseList.isEmpty()) {
                loadMaxCourse(true)
            } else {
                showMaxCourse()
            }
        }
        // Presets the labels and filters from the passed course, so loadData sends its class,
        // weekday and period until the user picks otherwise.
        currentCourse?.apply {
            viewBinding.tvFilterClass.text = className
            viewBinding.tvFilterWhat.text = "第${what}节"
            // A weekday that is not numeric keeps the default label, while the filter value is
            // still copied below.
            week.toIntOrNull()?.let { viewBinding.tvFilterWeek.text = WEEK_ARRAY[it] }
            filterClassId = classId
            filterWeek = week
            filterWhat = what
        }
    }

    override fun initData() {
        // These option loads run in the background without a dialog, alongside the first record
        // request.
        loadClass(false)
        loadMaxCourse(false)
        loadData()
    }

    private fun deleteAdjustTimetable(model: SchoolTimetableAdjustHistory) {
        // Only plans not yet executed can be deleted; executed ones just show a toast.
        if (!model.isItemExecute) {
            AskPopup(this).show(
                "删除计划调课？",
                "确定删除${model.itemStartTime}至${model.itemEndTime}时间段内" +
                        "${model.itemWeekWhat.replace(" ", "")}，从" +
                        "${model.oldSubjectName}(${model.oldTeacherName})调课为" +
                        "${model.subjectName}(${model.teacherName})的计划"
            ) {
                // Runs only when the user confirms. After the delete request, RESULT_OK tells the
                // opening screen that records changed, and the list is reloaded with the current
                // filters.
                if (it) scopeDialog {
                    val data = Post<ApiResponse<Nil>>(path = "SchedulingClasses") {
                        schedulingClasses54(user.relKey, model.id)
                    }.await()
                    data.throwLoadEnd()
                    setResult(Activity.RESULT_OK)
                    data.message.toast()
                    loadData()
                }
            }
        } else {
            "当前数据不能删除".toast()
        }
    }

    fun loadData() {
        showLoadingView()
        scopeNetLife {
            val data = Post<ApiResponse<DataList<SchoolTimetableAdjustHistory>>>(
                path = "SchedulingClasses"
            ) {
                schedulingClasses53(
                    user.relKey,
                    filterClassId, filterWeek, filterWhat
                )
            }.await()
            // A load-end response clears the list and shows the empty view; otherwise the returned
            // page replaces the shown models.
            if (data.isLoadEnd()) {
                viewBinding.rvMain.setModels(null)
                showEmptyView()
            } else {
                viewBinding.rvMain.setModels(data.data.list)
                showContentView()
            }
        }.finally {
            // A non-null throwable means the request failed, and the error view offers a retry
            // that calls loadData again.
            if (it != null) showErrorView { loadData() }
        }
    }

    private suspend fun loadClassApi() {
        supervisorScope {
            val data = Post<ApiResponse<DataList<CodeBs>>>(path = "Data") {
                data33(user.relKey, "HYBM", requireFunction().moduleKey)
            }.await()
            data.throwLoadEnd()
            classList.clear()
            // The list is cleared first so repeated loads do not duplicate entries; the prepended
            // "全部" entry carries an empty id, so choosing it clears the class filter.
            classList.addAll(data.data.list.apply { add(0, CodeBs("全部", "")) })
        }
    }

    private fun loadClass(isShow: Boolean) {
        // isShow is true only for a user tap: the fetch runs under a dialog and the picker opens
        // once data is in.
        if (isShow) scopeDialog {
            loadClassApi()
            showSelectClass()
        } else scopeNetLife {
            loadClassApi()
        }
    }

    private fun showSelectClass() {
        BottomSheetPopup(this).apply {
            val list = classList.toTypedArray().asList()
            allData.addAll(list)
            // allData gets the original CodeBs objects, while showData gets copies made by a Gson
            // round trip that deserialises with the List<CodeBs> type, which the click handler
            // reads back with getModel<CodeBs>().
            showData.addAll(cloneGson.fromJson<List<BottomSheetItem>>(
                cloneGson.toJson(list),
                object : TypeToken<List<CodeBs>>() {}.type
            ))
            viewBinding.tvTitle.text = "筛选班级"
            adapter.models = showData
            adapter.onClick(R.id.v_container) {
                dismiss()
                val model = getModel<CodeBs>()
                filterClassId = model.codeALLID
                // The qualified receiver is needed because inside apply, viewBinding refers to the
                // popup's own binding, as used for the title.
                this@SchoolTimetableAdjustHistoryActivity.viewBinding.tvFilterClass.text = model.codeAllName
                loadData()
            }
            showPopupWindow()
        }
    }

    private suspend fun loadMaxCourseApi() {
        supervisorScope {
            val days = Post<ApiResponse<MaxCourse>>(path = "CourseAttd") {
                courseAttd4(user.relKey)
            }.await()
            days.throwLoadEnd()
            courseList.clear()
            val maxValue = days.data.maxValue
            // For maxValue 8 this builds "第1节" to "第8节". Inserting "全部" at index 0 makes each list
            // position equal its period number.
            val addData = ArrayList<String>(maxValue)
            for (day in 1..maxValue) {
                addData.add("第${day}节")
            }
            courseList.addAll(addData.apply { add(0, "全部") })
        }
    }

    private fun loadMaxCourse(isShow: Boolean) {
        if (isShow) scopeDialog {
            loadMaxCourseApi()
            showMaxCourse()
        } else scopeNetLife {
            loadMaxCourseApi()
        }
    }

    private fun showMaxCourse() {
        // Position 0 clears the period filter and resets the label, and position n sends "n" as
        // the period.
        BottomSheetPopup(this).show(
            "筛选节次",
            courseList.toTypedArray()
        ) { pos, item ->
            filterWhat = if (pos == 0) "" else "$pos"
            viewBinding.tvFilterWhat.text = if (pos == 0) "筛选节次" else item
            loadData()
        }
    }

    /**
     * Maps the response field "MaxValue", the number of periods used to build courseList.
     */
    data class MaxCourse(
        @SerializedName("MaxValue") val maxValue: Int
    )

}
