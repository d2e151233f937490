/*
 * Shows one month of per-class quantification report rows, fetched by a single POST and then
 * narrowed on the device by a class-name filter. initView seeds the current month's first and last
 * dates into the activity-scoped view model and wires the month picker and the class-name popup.
 * Each of those stores its new value, then calls showLoading on the page layout, whose onRefresh
 * handler runs loadData. Tapping a row opens the details activity, passing a date pair derived
 * from monthTimestamp, which is the state shared by the picker and the row click.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.FragmentSchoolSecurityReportBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.bean.request.security10
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.popup.BottomInputPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ClassQuantificationReportClassFragment : IClassQuantificationReportFragment<FragmentSchoolSecurityReportBinding,SchoolSecurityReportClass>() {

    /**
     * Scoped to the host activity, so the export dates and user type written or read here live in
     * the activity's view model, not in this fragment.
     */
    private val viewModel by activityViewModels<ClassQuantificationReportViewModel>()

    /**
     * A moment inside the selected month. It is the picker's initial value and the source of the
     * date pair sent to the details screen.
     */
    private var monthTimestamp = 0L

    /**
     * Returns null when the list holds no models, for example after loadData has cleared it and
     * before the rows arrive.
     */
    override fun fragmentData(): List<SchoolSecurityReportClass>? =
        viewBinding.rvMain.models as? List<SchoolSecurityReportClass>

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) = FragmentSchoolSecurityReportBinding.inflate(inflater, container, false)

    override fun initView() {
        // Moves today to day 1 of the month while keeping the time of day, so monthTimestamp
        // points into the current month.
        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH,1)
            monthTimestamp = timeInMillis
            viewModel.exportClassBeginDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(time)
            viewBinding.tvDateMonth.text = TimeUtils.getSafeDateFormat("yyyy年MM月").format(time)
            set(Calendar.DATE,getActualMaximum(Calendar.DATE))
            viewModel.exportClassEndDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(time)
        }
        viewBinding.tvDateMonth.setOnClickListener {
            requireActivity().showDateTimePicker(
                "选择汇总月份",
                monthTimestamp,
                "yyyy年MM月",
                DateTimePickMode.YEAR_MONTH,
                false
            ) { str, timestamp ->
                monthTimestamp = timestamp
                // The picked timestamp may fall on any day, so it is reset to day 1 before the
                // start date is taken and then moved to the last day.
                val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
                calendar.set(Calendar.DAY_OF_MONTH,1)
                val startDate = calendar.time
                calendar.set(Calendar.DATE,calendar.getActualMaximum(Calendar.DATE))
                val endDate = calendar.time
                viewModel.exportClassBeginDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(startDate)
                viewModel.exportClassEndDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(endDate)
                viewBinding.tvDateMonth.text = str
                // Starts a reload through onRefresh, which makes loadData use the new export
                // dates.
                viewBinding.page.showLoading()
            }
        }
        viewBinding.tvFilterClass.onClick {
            BottomInputPopup(this,true).show(
                title = "请输入班级名称",
                content = viewBinding.tvFilterClass.text.toString(),
                minLines = 1
            ) {
                // The text only takes effect on the reload below, because filtering happens inside
                // loadData.
                viewBinding.tvFilterClass.text = it
                viewBinding.page.showLoading()
                true
            }
        }
        viewBinding.vFilterClass.isVisible =  true
        viewBinding.rvMain.linear().setup {
            addType<SchoolSecurityReportClass>(R.layout.item_school_security_report_class)

            onClick (R.id.v_container){
                val data = getModel<SchoolSecurityReportClass>()
                startActivity(ClassQuantificationReportDetailsActivity::class) {
                    putExtra(
                        "extra_security_user", viewModel.securityUserType
                    )
                    putExtra(
                        "extra_data_class", data
                    )
                    putExtra(
                        "extra_data_timeline", monthTimestamp.getMonthFirstAndLastDayCompat()
                    )
                    putExtra(
                        "func", viewModel.function
                    )
                }
            }
        }
        viewBinding.vFilterClassOrg.isVisible = true
        viewBinding.page.apply {
            // Paging is off because one request returns the whole list.
            isEnableLoadMore = false
            onRefresh { loadData(this) }
        }.showLoading()
    }

    // First and last day of the month containing this timestamp, as yyyy-MM-dd
    private fun Long.getMonthFirstAndLastDayCompat(): Pair<String, String> {
        // Gets the last day by going to day 1, adding a month and stepping back a day. In a 31-day
        // month this goes day 1, then day 1 of the next month, then day 31.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDay = format.format(calendar.time)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val lastDay = format.format(calendar.time)
        return Pair(firstDay, lastDay)
    }

    private fun loadData(page: PageRefreshLayout) {
        page.scope {
            // Clears the old rows first, so a failed or empty load leaves no stale rows visible.
            viewBinding.rvMain.models = null
            val response = Post<ApiResponse<DataList<SchoolSecurityReportClass>>>("ClassQuantification") {
                security10(
                    user.relKey,
                    viewModel.exportClassBeginDate,
                    viewModel.exportClassEndDate,
                    viewModel.exportUserUserType?.codeALLID ?: "",
                    "Class"
                )
            }.await()
            // When isLoadEnd is true, the server message is shown and the empty state replaces the
            // list, and no rows are added.
            if(response.isLoadEnd()) {
                toast(response.message)
                page.showEmpty()
                return@scope
            }
            // 根据输入的班级名称过滤一下
            val data = response.data.list.filter {
                // A blank filter keeps every row. Otherwise it is a case-sensitive substring match
                // on className.
                if(viewBinding.tvFilterClass.text.isNotBlank()) {
                    it.className.contains(viewBinding.tvFilterClass.text)
                } else {
                    true
                }
            }
            // The lambda returns false, which tells the page there is no further page to load.
            page.addData(data) { false }
        }
    }

    /**
     * Left empty because the first load starts from showLoading in initView.
     */
    override fun initData() {
    }
}
