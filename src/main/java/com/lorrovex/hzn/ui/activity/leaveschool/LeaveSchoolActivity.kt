/*
 * Shows per-class leave and stay statistics for a chosen year and week, filters them by name, and
 * exports them to a shared file. initData registers a refresh that posts leaveSchool6 for
 * queryYear and queryWeek, keeps the rows in cacheData, fills the two totals and the list. The
 * search box filters cacheData locally and never sends a request. Picking a week in the popup
 * updates queryYear and queryWeek, relabels the header and calls showLoading, which starts that
 * refresh again. Export posts leaveSchool1 to get a download address, downloads the file and
 * passes it to shareFile.
 */
package com.lorrovex.hzn.ui.activity.leaveschool

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityLeaveShcoolBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.leaveSchool1
import com.lorrovex.hzn.network.bean.request.leaveSchool6
import com.lorrovex.hzn.network.bean.response.LeaveSchoolStatistical
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.shareFile
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.YearWeekPopup
import com.lorrovex.hzn.utils.CalendarHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class LeaveSchoolActivity : IBaseActivity<ActivityLeaveShcoolBinding>() {
    /**
     * Holds the full, unfiltered rows of the last refresh, so clearing the search can restore
     * every row without a new request.
     */
    private val cacheData = mutableListOf<LeaveSchoolStatistical>()

    private var queryYear = CalendarHelper.year()
    private var queryWeek = CalendarHelper.weekOfYear()
    /**
     * A custom getter, so each access creates a new SimpleDateFormat rather than sharing one
     * instance.
     */
    private val sdf get() = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())

    override fun bindView(): ActivityLeaveShcoolBinding {
        return ActivityLeaveShcoolBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle(requireFunction().moduleTitle)
        val activity = this
        showTitleImageMenu(R.mipmap.icon_title_export) {
            // Year and week are captured when the menu is tapped, so the confirmation text and the
            // export use the same values even if the selection changes before the user answers.
            val year = queryYear
            val week = queryWeek
            AskPopup(activity).show(
                "导出记录",
                "确定导出${year}年${week}周留离校登记记录？\n\n",
            ) {
                if (it) {
                    export(year, week)
                }
            }
        }

        viewBinding.rvMain.linear().setup {
            addType<LeaveSchoolStatistical>(R.layout.item_leave_school)
            onClick(R.id.tv_details, R.id.iv_details) {
                val model = getModel<LeaveSchoolStatistical>()
                // queryYear and queryWeek are read at click time, so the history screen opens on
                // the week currently shown.
                activity.startActivity(LeaveSchoolHistoryActivity::class) {
                    putExtra(
                        "extra_param", LeaveSchoolHistoryActivity.Param(
                            LeaveSchoolHistoryActivity.Param.Type.CLASS,
                            LeaveSchoolHistoryActivity.Param.LeaveType.LEAVE_IN,
                            model.codeALlId,
                            model.codeAllName,
                            queryYear,
                            queryWeek
                        )
                    )
                }
            }
        }

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank text restores the whole cache. Any other text keeps the rows whose
                // codeAllName contains it as a case-sensitive substring, so typing "3" keeps every
                // class name containing "3".
                if (s.isNullOrBlank()) {
                    viewBinding.rvMain.bindingAdapter.setModels(cacheData)
                } else {
                    val find = cacheData.filter {
                        it.codeAllName.contains(s.toString())
                    }
                    viewBinding.rvMain.bindingAdapter.setModels(find)
                }
            }
        })
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Filtering already happened in afterTextChanged, so the search key only hides the
                // keyboard and consumes the action.
                KeyboardUtils.hideSoftInput(activity)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        initYearWeek()
    }

    private fun export(year: Int, week: Int) {
        val tip = BubbleDialog(this, "请稍等")
        tip.show()
        scopeNetLife {
            val response = Post<ApiResponse<String>>("LeaveSchool") {
                leaveSchool1(user.relKey, year, week)
            }.await()
            // The response goes through throwLoadEnd before its data is used as the download
            // address.
            throwLoadEnd(response)
            val file = Get<File>(response.data) {
                // When externalCacheDir is null, no download directory is set.
                externalCacheDir?.also { setDownloadDir(it) }
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        tip.updateTitle("下载中 ${p.progress()}%")
                    }
                })
            }.await()
            toast("导出成功")
            this@LeaveSchoolActivity.shareFile(file)
        }.finally {
            tip.dismiss()
        }
    }

    private fun initYearWeek() {
        val activity = this
        viewBinding.vWeek.setOnClickListener {
            KeyboardUtils.hideSoftInput(activity)
            YearWeekPopup(activity).show(queryYear, queryWeek) { year, week ->
                queryYear = year
                queryWeek = week
                refreshYearWeek()
                // This reloads the list through the refresh registered in initData.
                viewBinding.page.showLoading()
            }
        }
        refreshYearWeek()
    }

    private fun refreshYearWeek() {
        viewBinding.tvWeek.text = "${queryYear}年${queryWeek}周"
        // The label shows the first and last day of the selected week, each formatted with sdf.
        viewBinding.tvWeekDays.text = "${sdf.format(CalendarHelper.firstDayOfWeek(queryYear, queryWeek))} 至 ${
            sdf.format(CalendarHelper.lastDayOfWeek(queryYear, queryWeek))
        }"
    }

    override fun initData() {
        viewBinding.page.onRefresh {
            // The cache is cleared before the request. Clearing the search text fires
            // afterTextChanged, which binds that empty cache, so the list empties while loading.
            cacheData.clear()
            viewBinding.etSearch.setText("")
            scope {
                val response = Post<ApiResponse<List<LeaveSchoolStatistical>>>("LeaveSchool") {
                    leaveSchool6(
                        user.relKey, queryYear, queryWeek
                    )
                }.await()
                if (response.isLoadEnd()) {
                    showEmpty()
                    return@scope
                }
                cacheData += response.data
                // The totals sum every class in the response and are not affected by the search
                // filter.
                viewBinding.tvInPerson.text = response.data.sumOf { it.stayCount }.toString()
                viewBinding.tvOutPerson.text = response.data.sumOf { it.leaveCount }.toString()
                // The lambda returns false, which tells the page there are no further pages to
                // load.
                addData(response.data) { false }
            }
        }.showLoading()
    }
}
