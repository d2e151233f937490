/*
 * Shows a month's safety report summarised per class, with an optional class-name filter. initView
 * sets the range to the current month and stores the begin and end dates in the activity-scoped
 * view model. Changing the month or the filter calls page.showLoading(), which fires onRefresh and
 * so loadData. loadData posts that date range to the "Security" endpoint, keeps matching classes
 * and adds them as one page. Tapping a row opens the details activity with the item and the view
 * model's user type and function.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.brarelia.msa.IManageStartActivity
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.FragmentSchoolSecurityReportBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.security10
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.popup.BottomInputPopup
import java.util.Calendar

public class SchoolSecurityReportClassFragment :
  ISchoolSecurityReportFragment<FragmentSchoolSecurityReportBinding, SchoolSecurityReportClass>() {
  /**
   * Scoped to the host activity, so the export dates written here are shared with the activity and
   * other fragments that use it.
   */
  private val viewModel: SchoolSecurityReportViewModel by activityViewModels()

  /**
   * Day 1 of the selected month in milliseconds, keeping the current time of day. It is only used
   * as the picker's starting date.
   */
  private var monthTimestamp: Long = 0L

  override fun fragmentData(): List<SchoolSecurityReportClass>?{
    // Returns null when the adapter has no models set.
    return viewBinding.rvMain.models as? List<SchoolSecurityReportClass>
  }

  override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSchoolSecurityReportBinding {
    return FragmentSchoolSecurityReportBinding.inflate(inflater, container, false)
  }

  override fun initView() {
    val calendar = Calendar.getInstance()
    // For any day in February 2024, this gives a begin date of 2024-02-01. The later
    // getActualMaximum call gives 29, so the end date is 2024-02-29.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    monthTimestamp = calendar.timeInMillis
    viewModel.exportClassBeginDate =
      TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(calendar.time)
    viewBinding.tvDateMonth.text =
      TimeUtils.getSafeDateFormat("yyyy年MM月").format(calendar.time)
    // This mutates the same calendar, so it must run after the begin date and the month label are
    // formatted.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    viewModel.exportClassEndDate =
      TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(calendar.time)
    viewBinding.tvDateMonth.setOnClickListener {
      requireActivity().showDateTimePicker(
        title = "选择汇总月份",
        initialDate = monthTimestamp,
        pattern = "yyyy年MM月",
        pickMode = DateTimePickMode.YEAR_MONTH
      ) { dateFormatted, dateTimestamp ->
        monthTimestamp = dateTimestamp

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateTimestamp
        // Derives the first and last day of the picked month the same way initView does.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val monthFirstDate =  calendar.time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val monthLastDate =  calendar.time

        viewModel.exportClassBeginDate =
          TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(monthFirstDate)
        viewModel.exportClassEndDate =
          TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(monthLastDate)

        viewBinding.tvDateMonth.text = dateFormatted

        // Shows the loading state and triggers onRefresh, which reloads with the new date range.
        viewBinding.page.showLoading()
      }
    }

    viewBinding.tvFilterClass.onClick {
      // The popup opens with the current filter text. The new text only takes effect through the
      // reload that follows.
      BottomInputPopup(this, true).show("请输入班级名称", viewBinding.tvFilterClass.text.toString(), 1) {
        viewBinding.tvFilterClass.text = it
        viewBinding.page.showLoading()
        true
      }
    }
    viewBinding.vFilterClass.visibility = View.VISIBLE

    viewBinding.rvMain.linear().setup {
      addType<SchoolSecurityReportClass>(R.layout.item_school_security_report_class)

      onClick(R.id.v_container) {
        val item = getModel<SchoolSecurityReportClass>()
        startActivity(SchoolSecurityReportDetailsActivity::class) {
          putExtra("extra_security_user", viewModel.securityUserType)
          putExtra("extra_data_class", item)
          putExtra("func", viewModel.function)
        }

      }
    }
    viewBinding.vFilterClassOrg.visibility = View.VISIBLE
    // Load-more is off, so each refresh fetches the whole month in one request.
    viewBinding.page.setEnableLoadMore(false)
    // onRefresh is registered before showLoading, so the first load uses the current month's
    // range.
    viewBinding.page.onRefresh { loadData(this) }.showLoading()
  }

  private fun loadData(page: PageRefreshLayout) {
    page.scope {
      // Clears the old rows before the request, so they do not stay on screen while it runs.
      viewBinding.rvMain.models = null

      val data = Post<ApiResponse<DataList<SchoolSecurityReportClass>>>("Security")
      {
        security10(
          user.relKey,
          viewModel.exportClassBeginDate,
          viewModel.exportClassEndDate,
          "",
          "Class",
        )
      }.await()

      // When isLoadEnd(data) is true, the server message is toasted and the empty state is shown,
      // and no rows are added.
      if (isLoadEnd(data)) {
        toast(data.message)
        page.showEmpty()
        return@scope
      }

      // Keep only classes whose name contains the filter text, if any
      val realData = arrayListOf<SchoolSecurityReportClass>()
      data.data.list.forEach {
        // A blank filter keeps every class. Otherwise the match is a case-sensitive substring, so
        // "3" keeps both "Class 3" and "Class 13".
        if (viewBinding.tvFilterClass.text.isNotBlank()) {
          if (!it.className.contains(viewBinding.tvFilterClass.text)) {
            return@forEach
          }
        }
        realData.add(it)
      }
      // The lambda returns false to report that no further pages exist.
      page.addData(realData) { false }
    }
  }

  /**
   * Loading is driven by the refresh set up in initView.
   */
  override fun initData() {}
}
