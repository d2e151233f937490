/*
 * Shows a per-user class quantification report as a list, filtered by a date range and a personnel
 * category. initView starts the range at the first day of the current month and ends it today. It
 * writes the formatted dates and the chosen category into the activity-scoped view model, which
 * loadData reads when it posts the query. Changing a date calls showLoading and picking a category
 * calls refresh, and both reach the onRefresh handler, so the list reloads. Tapping a row opens
 * the details activity with that user, the date range and the view model's function.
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
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.brarelia.msa.IManageStartActivity
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.FragmentSchoolSecurityReportBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.security10
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ClassQuantificationReportUserFragment : IClassQuantificationReportFragment<FragmentSchoolSecurityReportBinding, SchoolSecurityReportUser>() {

    /**
     * Millisecond values kept beside the displayed text so each picker can bound the other; they
     * stay 0 until initView runs.
     */
    private var beginTimestamp = 0L
    private var endTimestamp = 0L

    /**
     * Scoped to the host activity, so the export* fields written here are shared with the activity
     * and any sibling fragment using the same view model.
     */
    private val viewModel by activityViewModels<ClassQuantificationReportViewModel>()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSchoolSecurityReportBinding =
        FragmentSchoolSecurityReportBinding.inflate(inflater, container, false)

    override fun initView() {
        val calendar = Calendar.getInstance()
        endTimestamp = calendar.timeInMillis
        viewBinding.tvDateEnd.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(calendar.time)
        // loadData sends these formatted strings, not the timestamps, so the two must be updated
        // together.
        viewModel.exportUserEndDate = viewBinding.tvDateEnd.text.toString()
        // minTime = beginTimestamp keeps the end date from being picked before the start date.
        viewBinding.tvDateEnd.setOnClickListener {
            // 选择日期框
            requireActivity().showDateTimePicker (
                "选择结束日期",
                endTimestamp,
                "yyyy-MM-dd", DateTimePickMode.DATE_MODE, minTime = beginTimestamp
            ) { dateTimeStr, timestamp ->
                endTimestamp = timestamp
                viewModel.exportUserEndDate = dateTimeStr
                viewBinding.tvDateEnd.text = viewModel.exportUserEndDate
                // Goes through the onRefresh handler, so the list is fetched again with the new
                // end date.
                viewBinding.page.showLoading()
            }
        }

        // Moves back to day 1 of the month: on the 17th it adds -17 + 1 = -16 days. The time of
        // day is untouched, so beginTimestamp keeps the current clock time.
        calendar.add(Calendar.DAY_OF_MONTH, -calendar[Calendar.DAY_OF_MONTH] + 1)
        beginTimestamp = calendar.timeInMillis
        viewBinding.tvDateBegin.text = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(calendar.time)
        viewModel.exportUserBeginDate = viewBinding.tvDateBegin.text.toString()
        viewBinding.tvDateBegin.setOnClickListener {
            // maxTime = endTimestamp is the mirror of the end picker's bound, so the start cannot
            // pass the end.
            requireActivity().showDateTimePicker (
                "选择开始日期",
                beginTimestamp,
                "yyyy-MM-dd", DateTimePickMode.DATE_MODE,
                maxTime = endTimestamp
            ) { dateTimeStr, timestamp ->
                beginTimestamp = timestamp
                viewModel.exportUserBeginDate = dateTimeStr
                viewBinding.tvDateBegin.text = viewModel.exportUserBeginDate
                viewBinding.page.showLoading()
            }
        }

        // 安全员类别
        viewBinding.tvUserType.setOnClickListener {
            // The category codes are fetched again on every tap while a loading dialog is shown.
            scopeDialog {
                val response = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    data0(
                        relkey = user.relKey,
                        flag = "BJKH-XCRYLX",
                        model = viewModel.function.moduleKey
                    )
                }.await()
                response.throwLoadEnd()
                val popupWindow = BottomSheetPopup(requireContext())
                val type = response.data.list

                // An "all" entry with an empty codeALLID goes first, and picking it sends an empty
                // type just as when no category has been chosen.
                type.add(0, CodeBs(codeAllName = "全部人员", codeALLID = ""))
                popupWindow.allData.addAll(type)
                // A Gson round trip makes showData a separate copy of the entries, so changes to
                // them do not affect allData.
                popupWindow.showData.addAll(
                    cloneGson.fromJson<List<CodeBs>>(
                        cloneGson.toJson(type),
                        object : TypeToken<List<CodeBs>>() {}.type
                    )
                )
                popupWindow.viewBinding.tvTitle.text = "请选择人员类别"
                popupWindow.adapter.models = popupWindow.showData

                // Inside this block the receiver is the list item holder, so the fragment's views
                // need the qualified this, and the local user hides the fragment's user.
                popupWindow.adapter.onClick(R.id.v_container) {
                    popupWindow.dismiss()
                    val pos = modelPosition
                    val user = getModel<CodeBs>()
                    viewModel.exportUserUserType = user
                    this@ClassQuantificationReportUserFragment.viewBinding.tvUserType.text = viewModel.exportUserUserType?.codeAllName.orEmpty()
                    // 刷新数据
                    this@ClassQuantificationReportUserFragment.viewBinding.page.refresh()
                }
                popupWindow.showPopupWindow()
            }
        }

        viewBinding.vFilterUser.isVisible = true

        viewBinding.rvMain.linear().setup {
            addType<SchoolSecurityReportUser>(R.layout.item_school_security_report_user)
            onClick(R.id.v_container) {
                val user = getModel<SchoolSecurityReportUser>()
                (this@ClassQuantificationReportUserFragment as IManageStartActivity).startActivity(ClassQuantificationReportDetailsActivity::class) {
                    putExtra("extra_security_user", viewModel.securityUserType)
                    putExtra("extra_data_user", user)
                    // The range is formatted again from the timestamps rather than taken from the
                    // view-model strings.
                    putExtra("extra_data_timeline", getDateRangeCompat(beginTimestamp, endTimestamp))
                    putExtra("func", viewModel.function)
                }
            }
        }
        // Pull-to-refresh and load-more are off, so only code starts a load, and each load fetches
        // the whole list at once.
        viewBinding.page.let {
            it.setEnableRefresh(false)
            it.setEnableLoadMore(false)
        }
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()
    }

    override fun initData() {

    }

    private fun getDateRangeCompat(startTimestamp: Long, endTimestamp: Long): Pair<String, String> {
        // SimpleDateFormat.format accepts the Long as a Number and treats it as epoch
        // milliseconds.
        val timeStart = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(startTimestamp)
        val timeEnd = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(endTimestamp)
        return Pair(timeStart, timeEnd)
    }

    override fun fragmentData(): List<SchoolSecurityReportUser>? {
        // This is null when no models are set yet, for example before the first load or after
        // loadData clears them.
        return viewBinding.rvMain.models as? List<SchoolSecurityReportUser>
    }

    private fun loadData(pageRefreshLayout: PageRefreshLayout) {
        pageRefreshLayout.scope {
            // Old rows are cleared before the request so they do not stay on screen if the new
            // query returns nothing.
            viewBinding.rvMain.models = null

            val data = Post<ApiResponse<DataList<SchoolSecurityReportUser>>>("ClassQuantification") {
                security10(
                    relkey = user.relKey,
                    begin = viewModel.exportUserBeginDate,
                    end = viewModel.exportUserEndDate,
                    type = viewModel.exportUserUserType?.codeALLID.orEmpty(),
                    exportType = ""
                )
            }.await()
            // On a load-end response the server message is shown as a toast and the page switches
            // to its empty state.
            if (data.isLoadEnd()) {
                toast(data.message)
                pageRefreshLayout.showEmpty()
                return@scope
            }
            // The false hasMore result marks this as the last page, which fits load-more being
            // off.
            pageRefreshLayout.addData(data.data.list) { false }
        }
    }

}
