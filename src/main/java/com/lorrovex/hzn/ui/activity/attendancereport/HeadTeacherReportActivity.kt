/*
 * Shows one day's head-teacher dorm-duty attendance rows for a chosen time window, with a local
 * filter by teacher name and an export that downloads and shares a file. initView sets the
 * defaults (yesterday, 22:00:00 to 23:59:59) and wires the pickers, the list and the refresh
 * layout, whose onRefresh runs loadData. loadData posts a QUERY request, keeps the full result in
 * sourceList and passes it to applyLocalFilter. Typing in the name field re-filters sourceList
 * without a new request. downloadData posts the same fields with EXPORT, downloads the returned
 * url and shares it.
 */
package com.lorrovex.hzn.ui.activity.attendancereport

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.brv.utils.setModels
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.drake.tooltip.dialog.BubbleDialog
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityHeadTeacherReportBinding
import com.lorrovex.hzn.network.ApiCoreRequest
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.coreJson
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.postCore
import com.lorrovex.hzn.network.bean.response.HeadTeacherReport
import com.lorrovex.hzn.network.bean.response.HeadTeacherReportExport
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.shareFile
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HeadTeacherReportActivity : IBaseActivity<ActivityHeadTeacherReportBinding>() {
    /**
     * Seeds the date picker's initial selection; initView overwrites it with yesterday. Requests
     * read the date from tvDate's text, not from this field.
     */
    private var dateTimestamp = System.currentTimeMillis()
    /**
     * These two only seed the time pickers' initial selection. They start at the current instant,
     * not at the default texts, and requests read tvStartTime and tvEndTime instead.
     */
    private var startTimeTimestamp = System.currentTimeMillis()
    private var endTimeTimestamp = System.currentTimeMillis()

    /**
     * Holds the last unfiltered server result so the name filter can run again on each keystroke
     * without a network call.
     */
    private val sourceList = mutableListOf<HeadTeacherReport>()

    override fun bindView() = ActivityHeadTeacherReportBinding.inflate(layoutInflater)

    override fun initData() {}

    override fun initView() {
        val curFunction = this.function
        val moduleTitle = curFunction?.moduleTitle ?: "班主任值寝考勤记录"
        this.setTitle(moduleTitle)
        this.showTitleImageMenu(R.mipmap.icon_download_cloud){
            downloadData()
        }
        findViewById<TextView>(R.id.title_text).textSize = 16f

        val cal = Calendar.getInstance()
        // Calendar.add rolls across month and year boundaries, so the first day of a month becomes
        // the last day of the previous month.
        cal.add(Calendar.DATE, -1)
        dateTimestamp = cal.timeInMillis
        viewBinding.tvDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(dateTimestamp)
        viewBinding.tvStartTime.text = "22:00:00"
        viewBinding.tvEndTime.text = "23:59:59"

        viewBinding.rvMain.linear().setup {
            addType<HeadTeacherReport>(R.layout.item_head_teacher_report)
            onClick(R.id.v_container) {
                val data = getModel<HeadTeacherReport>()
                startActivity(HeadTeacherUserReportActivity::class) {
                    putExtra("extra_report_data", data)
                    attachFunctionData(this)
                }
            }
        }
        viewBinding.tvDate.setOnClickListener {
            showDateTimePicker("选择日期", dateTimestamp, "yyyy-MM-dd", DateTimePickMode.DATE_MODE, maxIsCurDate = false, maxTime = Calendar.getInstance().timeInMillis) { dateTime, time ->
                dateTimestamp = time
                viewBinding.tvDate.text = dateTime
            }
        }
        viewBinding.tvStartTime.setOnClickListener {
            showDateTimePicker("选择开始时间", startTimeTimestamp, "HH:mm:ss", DateTimePickMode.TIME_MODE, maxIsCurDate = false) { dateTime, time ->
                startTimeTimestamp = time
                viewBinding.tvStartTime.text = dateTime
            }
        }
        viewBinding.tvEndTime.setOnClickListener {
            showDateTimePicker("选择结束时间", endTimeTimestamp, "HH:mm:ss", DateTimePickMode.TIME_MODE, maxIsCurDate = false) { dateTime, time ->
                endTimeTimestamp = time
                viewBinding.tvEndTime.text = dateTime
            }
        }
        viewBinding.tvQuery.setOnClickListener {
            // A plain string comparison is enough here because both texts are zero-padded
            // HH:mm:ss, so text order equals time order; "09:30:00" < "22:00:00". Equal times are
            // allowed.
            if(viewBinding.tvStartTime.text.toString() > viewBinding.tvEndTime.text.toString()){
                toast("开始时间不能大于结束时间")
                return@setOnClickListener
            }
            // showLoading runs the onRefresh block registered below, so every query goes through
            // loadData.
            viewBinding.page.showLoading()
        }
        viewBinding.etLocalTeacherName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Runs on every edit, so clearing the field shows the whole sourceList again.
            override fun afterTextChanged(s: Editable?) {
                applyLocalFilter(viewBinding.page)
            }
        })

        // The block is registered first, then showLoading starts the first query as soon as the
        // screen opens.
        viewBinding.page.onRefresh {
            loadData()
        }.showLoading()
    }

    /**
     * Declared on PageRefreshLayout so showEmpty and the paging calls act on that pager. The
     * inputs are disabled for the whole request, and finally turns them back on whether the scope
     * succeeds, fails or is cancelled.
     */
    private fun PageRefreshLayout.loadData() {
        updateFilterEnable(false)
        scope {
            val date = viewBinding.tvDate.text.toString()
            // The milliseconds make the window inclusive at both ends, for example 22:00:00.000 to
            // 23:59:59.999.
            val startTime = viewBinding.tvStartTime.text.toString() + ".000"
            val endTime = viewBinding.tvEndTime.text.toString() + ".999"
            // The values are given in the same order as the parameter names listed in coreRequest.
            val results = postCore<DataList<HeadTeacherReport>>(coreRequest) { extData ->
                coreJson(extData, user.relKey, startTime, endTime, date, "QUERY")
            }.await()
            if (results.isLoadEnd()) {
                // Clearing keeps a later keystroke from filtering rows left over from the previous
                // query.
                sourceList.clear()
                this@loadData.showEmpty()
                return@scope
            }
            sourceList.clear()
            sourceList += results.data.list
            applyLocalFilter(this@loadData)
        }.finally {
            updateFilterEnable(true)
        }
    }

    /**
     * A blank keyword keeps every row. Otherwise the match is a case-insensitive substring on
     * teacherName, so "li" matches both "Li" and "Ali".
     */
    private fun applyLocalFilter(pager: PageRefreshLayout) {
        val keyword = viewBinding.etLocalTeacherName.text?.toString()?.trim().orEmpty()
        val filteredList = if (keyword.isBlank()) {
            sourceList
        } else {
            sourceList.filter { it.teacherName.contains(keyword, ignoreCase = true) }
        }
        // Resetting the index and clearing the models makes addData replace the list instead of
        // appending. The { false } callback reports that no further page exists.
        pager.index = 0
        viewBinding.rvMain.setModels(null)
        pager.addData(filteredList) { false }
    }

    private fun downloadData() {
        // The same dialog is shown during the request and has its title updated with the download
        // percentage.
        val dialog = BubbleDialog(this@HeadTeacherReportActivity, "数据获取中")
        scopeDialog(dialog) {
            showLoadingView()
            val date = viewBinding.tvDate.text.toString()
            val startTime = viewBinding.tvStartTime.text.toString() + ".000"
            val endTime = viewBinding.tvEndTime.text.toString() + ".999"
            val results = postCore<HeadTeacherReportExport>(coreRequest) { extData ->
                coreJson(extData, user.relKey, startTime, endTime, date, "EXPORT")
            }.await()
            // When the export result reports an end state, the server message is shown and nothing
            // is downloaded.
            if (results.isLoadEnd()) {
                toast(results.message)
                return@scopeDialog
            }
            val file = Get<File>(results.data.url) {
                // If externalCacheDir is null, no download directory is set here.
                this@HeadTeacherReportActivity.externalCacheDir?.let { setDownloadDir(it) }
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        val broadcastContent = "下载中 ${p.progress()}%"
                        dialog.updateTitle(broadcastContent)
                    }
                })
            }.await()
            toast("下载成功")
            shareFile(file)
        }.catch {
            // Any failure in the request or the download is shown as a toast of the exception
            // message.
            toast(it.message)
        }
    }

    /**
     * Each input is both disabled and dimmed to 0.6 alpha, so the locked state is visible while
     * loadData runs.
     */
    private fun updateFilterEnable(enable: Boolean) {
        viewBinding.tvDate.isEnabled = enable
        viewBinding.tvStartTime.isEnabled = enable
        viewBinding.tvEndTime.isEnabled = enable
        viewBinding.tvQuery.isEnabled = enable
        viewBinding.etLocalTeacherName.isEnabled = enable

        viewBinding.tvDate.alpha = if (enable) 1f else 0.6f
        viewBinding.tvStartTime.alpha = if (enable) 1f else 0.6f
        viewBinding.tvEndTime.alpha = if (enable) 1f else 0.6f
        viewBinding.tvQuery.alpha = if (enable) 1f else 0.6f
        viewBinding.etLocalTeacherName.alpha = if (enable) 1f else 0.6f
    }

    /**
     * A new request object is built on each access. Query and export share this endpoint and these
     * names and differ only in the actionType value.
     */
    val coreRequest: ApiCoreRequest
        get() = ApiCoreRequest(
            "Attendance/TeacherAttendance", arrayOf(
                "relKey", "startTime", "endTime", "date", "actionType"
            )
        )
}
