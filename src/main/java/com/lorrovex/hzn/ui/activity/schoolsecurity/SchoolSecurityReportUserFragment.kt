/*
 * Shows a single-page list of school security report users for a date range and an optional person
 * category. The range and category are kept in the activity-scoped SchoolSecurityReportViewModel,
 * so the host activity and other fragments see the same filter values. initView sets up the
 * default dates, the pickers, the category popup and the list, then triggers the first load. Each
 * filter change makes the PageRefreshLayout reload, which calls loadData; loadData reads the
 * filters from the view model and fills the list.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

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
import java.util.Calendar

class SchoolSecurityReportUserFragment : ISchoolSecurityReportFragment<FragmentSchoolSecurityReportBinding, SchoolSecurityReportUser>() {

    /**
     * Returns null when the list models are not a List; element types are not checked at runtime.
     */
    override fun fragmentData(): List<SchoolSecurityReportUser>? {
        return viewBinding.rvMain.models as? List<SchoolSecurityReportUser>
    }

    internal val viewModel by activityViewModels<SchoolSecurityReportViewModel>()

    override fun bindView(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSchoolSecurityReportBinding {
        return FragmentSchoolSecurityReportBinding.inflate(inflater, container, false)
    }


    /**
     * Picker bounds kept as epoch millis: the end picker cannot go before beginTimestamp and the
     * begin picker cannot go after endTimestamp.
     */
    private var beginTimestamp: Long = 0L
    private var endTimestamp: Long = 0L
    override fun initView() {
        // 日期初始化
        val calendarEnd = Calendar.getInstance()
        // Captured before calendarEnd is moved back to the month start below, so the end stays
        // today.
        endTimestamp = calendarEnd.timeInMillis
        viewBinding.tvDateEnd.text =
            TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(calendarEnd.time)
        viewModel.exportUserEndDate = viewBinding.tvDateEnd.text.toString()
        viewBinding.tvDateEnd.setOnClickListener {
            requireActivity().showDateTimePicker(
                "选择结束日期",
                endTimestamp,
                "yyyy-MM-dd",
                DateTimePickMode.DATE_MODE,
                minTimestamp = beginTimestamp
            ) { format, time ->
                endTimestamp = time
                viewModel.exportUserEndDate = format
                viewBinding.tvDateEnd.text = viewModel.exportUserEndDate
                // Showing the loading state makes the page run onRefresh again, so the list is
                // reloaded for the new range.
                viewBinding.page.showLoading()
            }
        }

        // Moves to the first day of the current month: on the 17th it adds -17 + 1 = -16 days.
        calendarEnd.add(Calendar.DAY_OF_MONTH, -calendarEnd.get(Calendar.DAY_OF_MONTH) + 1)
        beginTimestamp = calendarEnd.timeInMillis
        viewBinding.tvDateBegin.text = TimeUtils.getSafeDateFormat(
            "yyyy-MM-dd"
        ).format(calendarEnd.time)
        viewModel.exportUserBeginDate = viewBinding.tvDateBegin.text.toString()
        viewBinding.tvDateBegin.setOnClickListener {
            requireActivity().showDateTimePicker(
                "选择开始日期", beginTimestamp, "yyyy-MM-dd", DateTimePickMode.DATE_MODE, maxTimestamp = endTimestamp
            ) { format, time ->
                beginTimestamp = time
                viewModel.exportUserBeginDate = format
                viewBinding.tvDateBegin.text = viewModel.exportUserBeginDate
                viewBinding.page.showLoading()
            }
        }


        // 类型筛选
        viewBinding.tvUserType.setOnClickListener {
            scopeDialog {
                // 请求数据
                val response: ApiResponse<DataList<CodeBs>> = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    data0(
                        user.relKey,
                        "SEC-XCRYLX",
                        viewModel.function.moduleKey
                    )
                }.await()
                // Reached only after the request completes; scopeDialog shows a dialog while it
                // runs.
                response.throwLoadEnd()

                // 人员类别弹窗
                BottomSheetPopup(requireContext()).apply {
                    // The "全部人员" entry is inserted into response.data.list itself before the copy
                    // below is serialized, so both allData and showData start with it.
                    allData.addAll(response.data.list.apply {
                        this.add(0, CodeBs("全部人员", ""))
                    })
                    // A Gson round trip gives showData separate CodeBs objects from allData.
                    showData.addAll(
                        cloneGson.fromJson(
                            cloneGson.toJson(response.data.list),
                            object : TypeToken<List<CodeBs>>() {}.type
                        )
                    )
                    // Inside apply, viewBinding is the popup's binding, so this sets the popup
                    // title; the fragment's views need the qualified
                    // this@SchoolSecurityReportUserFragment.
                    viewBinding.tvTitle.text = "请选择人员类别"
                    adapter.models = showData
                    adapter.onClick(R.id.v_container) { //列表点击
                        this@apply.dismiss()
                        val model = getModel<CodeBs>()
                        // Picking "全部人员" stores that entry, not null, so its codeALLID is what
                        // loadData sends.
                        viewModel.exportUserUserType = model
                        this@SchoolSecurityReportUserFragment.viewBinding.tvUserType.text =
                            viewModel.exportUserUserType?.codeAllName ?: ""
                        this@SchoolSecurityReportUserFragment.viewBinding.page.refresh()
                    }
                    showPopupWindow()
                }
            }
        }

        // 人员筛选
        viewBinding.vFilterUser.isVisible = true

        // 列表
        viewBinding.rvMain.linear().setup {
            // 项目添加
            addType<SchoolSecurityReportUser>(R.layout.item_school_security_report_user)

            // 列表点击
            onClick(
                R.id.v_container
            ) {
                val model = getModel<SchoolSecurityReportUser>()
                // 跳转
                startActivity(
                    SchoolSecurityReportDetailsActivity::class
                ) {
                    // Passes the shared view model's user type and function so the details screen
                    // matches this list.
                    putExtra("extra_security_user", viewModel.securityUserType)
                    putExtra("extra_data_user", model)
                    putExtra("func", viewModel.function)
                }
            }
        }

        // 下拉刷新
        viewBinding.page.enableRefresh = false
        // With pull-to-refresh and load-more off, only the code reloads the page: showLoading
        // after a date change or refresh after a category pick.
        viewBinding.page.enableLoadMore = false
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()
    }

    /**
     * Empty because all setup and the first load start in initView.
     */
    override fun initData() {
    }


    private fun loadData(pageLayout: PageRefreshLayout) {
        // The request is tied to the page layout's scope, so the layout's state follows this
        // block.
        pageLayout.scope {
            // 清空数据
            viewBinding.rvMain.models = null

            // 网络请求
            val response: ApiResponse<DataList<SchoolSecurityReportUser>> =
                Post<ApiResponse<DataList<SchoolSecurityReportUser>>>("Security") {
                    // A missing category is sent as an empty string; the fifth argument is always
                    // empty here.
                    security10(
                        user.relKey,
                        viewModel.exportUserBeginDate,
                        viewModel.exportUserEndDate,
                        viewModel.exportUserUserType?.codeALLID ?: "",
                        "",
                    )
                }.await()

            // 网络异常
            if (response.isLoadEnd()) {
                // On a failed load the message is toasted and the empty state shown; the list was
                // already cleared above.
                toast(response.message)
                pageLayout.showEmpty()
                return@scope
            }

            // 赋值
            pageLayout.addData(response.data.list) { false }
        }
    }
}
