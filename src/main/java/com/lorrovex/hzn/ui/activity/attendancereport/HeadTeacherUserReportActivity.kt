/*
 * Shows one head teacher's attendance report received through the launching intent. preInit reads
 * the parcelable report under EXTRA_REPORT_DATA and copies its attendance entries into a local
 * list, or shows a toast and returns false when the extra is absent. initView depends on that
 * data: it fills the header with name, department, record count and a circular avatar, then binds
 * the list to a linear RecyclerView. Tapping a row's record image passes its URL to showImage when
 * the URL is not blank.
 */
package com.lorrovex.hzn.ui.activity.attendancereport

import android.util.TypedValue
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityHeadTeacherUserReportBinding
import com.lorrovex.hzn.network.bean.response.HeadTeacherReport
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.showImage

class HeadTeacherUserReportActivity : IBaseActivity<ActivityHeadTeacherUserReportBinding>() {

    /**
     * Set only in preInit, so reading it before a successful preInit throws.
     */
    private lateinit var reportData: HeadTeacherReport
    private val attendanceList = mutableListOf<HeadTeacherReport.Attendance>()

    override fun bindView(): ActivityHeadTeacherUserReportBinding = ActivityHeadTeacherUserReportBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        intent.getParcelableExtra<HeadTeacherReport>(EXTRA_REPORT_DATA)?.let {
            reportData = it
            // Clearing first keeps a repeated preInit from duplicating entries.
            attendanceList.clear()
            attendanceList.addAll(it.attendanceList)
        } ?: run {
            toast("页面参数异常")
            return false
        }
        return super.preInit()
    }

    override fun initView() {
        setTitle("${reportData.teacherName}值寝考勤记录")
        findViewById<TextView>(R.id.title_text).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        viewBinding.tvTeacherName.text = reportData.teacherName
        viewBinding.tvClassName.text = reportData.deptName
        // With three entries the count shows 3.
        viewBinding.tvCount.text = "记录 ${attendanceList.size}"
        viewBinding.ivTeacherAvatar.loadImage(
            reportData.itemTeacherImage,
            placeholder = R.mipmap.icon_default_user_circle,
            isCircle = true
        )
        viewBinding.rvMain.linear().setup {
            addType<HeadTeacherReport.Attendance>(R.layout.item_head_teacher_user_report)
            onClick(R.id.iv_record_image) {
                val model = getModel<HeadTeacherReport.Attendance>()
                if (model.imgUrl.isNotBlank()) {
                    this@HeadTeacherUserReportActivity.showImage(arrayOf(model.imgUrl))
                }
            }
        }.models = attendanceList
    }

    override fun initData() {

    }

    companion object {
        /**
         * Callers must store the report under this key.
         */
        const val EXTRA_REPORT_DATA = "extra_report_data"
    }
}
