/*
 * Shared base for timetable screens: it inflates a SmartTable layout, styles the table, and
 * reloads data when the task held in the activity-scoped view model changes. Subclasses implement
 * loadData and fetch rows through serverData, which posts the "SchedulingClasses" request with the
 * current task key. preInit records the current task before initView attaches the observer. The
 * observer's first delivery of that same task is skipped, and only a different tackKey triggers
 * loadData. The adjustment popup and history screen also call loadData.
 */
package com.lorrovex.hzn.ui.fragment.schooltimetable

import android.app.Activity.RESULT_OK
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.drake.net.Post
import com.drake.net.internal.NetDeferred
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.FragmentSchooltimeBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.schedulingClasses38
import com.lorrovex.hzn.network.bean.response.SchoolTimetable
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.ui.activity.schooltimetable.SchoolTimetableActivity
import com.lorrovex.hzn.ui.activity.schooltimetable.SchoolTimetableAdjustHistoryActivity
import com.lorrovex.hzn.ui.activity.schooltimetable.SchoolTimetableViewModel
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.extension.getDpInt
import com.lorrovex.hzn.ui.popup.SchoolTimetableAdjustPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * @Description: 课表公用Fragment
 */
abstract class BaseSchoolTimeFragment : IBaseFragment<FragmentSchooltimeBinding>() {

    /**
     * Scoped to the host activity, so every fragment in it reads the same selected task.
     */
    protected val viewModel: SchoolTimetableViewModel by activityViewModels()

    /**
     * The binding exposes the table with another type argument, so the cast to SmartTable<Any> is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    protected val table: SmartTable<Any>
        get() = viewBinding.smartTable as SmartTable<Any>

    override fun preInit(): Boolean {
        // Seeding here, before initView observes, makes refreshTask see an equal key on the
        // observer's first emission and skip a reload.
        currentTask = viewModel.tack.value
        return super.preInit()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSchooltimeBinding {
        return FragmentSchooltimeBinding.inflate(layoutInflater,container,false)
    }

    override fun initView() {
        table.initTable()
        viewModel.tack.observe(this) {
            refreshTask(it)
        }
    }

    /**
     * Task whose data was last requested; its tackKey is what serverData sends.
     */
    private var currentTask: SelectCourseTask? = null

    private fun refreshTask(task: SelectCourseTask?) {
        // Only the key is compared: "A" then "B" reloads, "A" again with other fields changed does
        // not, and null to null is treated as unchanged.
        if(currentTask?.tackKey != task?.tackKey){
            currentTask = task
            loadData()
        }
    }
    abstract fun loadData()

    protected fun SmartTable<*>.initTable() {

        //设置表格背景
        this.config.contentCellBackgroundFormat = object : BaseCellBackgroundFormat<CellInfo<*>>() {
            override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                // Rows 0, 2, 4… get the gray background, while odd rows return 0, a fully
                // transparent colour int.
                return if (cellInfo.row % 2 == 0) {
                    ContextCompat.getColor(requireContext(), R.color.gray_f0)
                } else {
                    0
                }
            }
        }

        //设置表格显示样式
        this.config.isShowTableTitle = false //显示表格标题
        this.config.isShowXSequence = false //显示列序号
        this.config.isShowYSequence = false //显示行序号
        this.config.columnTitleVerticalPadding = getDpInt(8)    //列标题单元格顶部和底部padding
        this.config.columnTitleHorizontalPadding = getDpInt(12)   //列标题单元格左侧和右侧padding
        this.config.verticalPadding = getDpInt(8) //单元格顶部和底部padding
        this.config.horizontalPadding = getDpInt(18)  //单元格左侧和右侧padding
        this.config.isFixedXSequence = true //序列是否固定
        val suggestedMaxSize = 2f
        val suggestedMinSize = 0.5f
        // Zoom is enabled and bounded between 0.5x and 2x.
        setZoom(true, false, suggestedMaxSize, suggestedMinSize)
    }

    protected suspend fun serverData(
        type: SchoolTimetableActivity.TimetableType,
        classId: String = "",
        studentKey: String = "",
        teacherKey: String = ""
    ) :ApiResponse<SchoolTimetable> {
        // coroutineScope suspends until the request finishes. The SupervisorJob in the async
        // context becomes the request's parent, so a failure surfaces at await instead of
        // cancelling this scope.
        return coroutineScope {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()){
                Post<ApiResponse<SchoolTimetable>>("SchedulingClasses"){
                    // Without a selected task, an empty task key is sent.
                    schedulingClasses38(
                        user.relKey,
                        type.code,
                        classId,
                        studentKey,
                        teacherKey,
                        currentTask?.tackKey ?: ""
                    )
                }.await()
            }).await()
        }
    }

    /**
     * Trims seconds from a time: "08:30:00" becomes "08:30", while "08:30" or any string without
     * exactly two colons is returned unchanged.
     */
    protected fun String.dropSecond(): String {
        val list = this.split(":")
        return if (list.size == 3) {
            list[0] + ":" + list[1]
        } else this

    }

    //调停课管理
    protected fun adjustmentTimetable(course: SchoolTimetable.Course) {
        // The middle callback opens the adjustment history and reloads only when it returns
        // RESULT_OK. The trailing callback reloads directly.
        SchoolTimetableAdjustPopup(this)
            .show(course, {
                startActivityForResult(SchoolTimetableAdjustHistoryActivity::class, {
                    SchoolTimetableAdjustHistoryActivity.buildIntent(this, course, requireBaseActivity().requireFunction())
                }) { result, _ ->
                    if (result == RESULT_OK) {
                        loadData()
                    }
                }
            }) {
                loadData()
            }
    }
}
