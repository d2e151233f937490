/*
 * Shows a searchable, paged list of the teachers of one enterprise, which is passed in the launch
 * intent, and opens a video management screen for the tapped teacher. preInit reads the enterprise
 * before any views are built. initView wires up the search box and the list, and initData
 * registers the page loader and starts the first load. Each edit to the search text stores the
 * name and refreshes the page, which calls loadTeachers with the page index.
 */
package com.lorrovex.hzn.ui.activity.teacher.video

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.genBean.EnterpriseInfor
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data19
import com.lorrovex.hzn.network.bean.response.VideoTeacher
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity

class TeacherVideoManageTeacherListActivity : IBaseActivity<LayoutRecyclerviewBinding>() {
    companion object {
        private const val EXTRA_DATA = "extra_data"

        /**
         * Launching through this puts the enterprise extra in the intent, and preInit depends on
         * it.
         */
        fun start(context: Context, enterpriseInfor: EnterpriseInfor) {
            Intent(context, TeacherVideoManageTeacherListActivity::class.java).apply {
                putExtra(EXTRA_DATA, enterpriseInfor)
                context.startActivity(this)
            }
        }
    }

    private lateinit var enterpriseInfor: EnterpriseInfor

    /**
     * Starts empty and is replaced on every text change. Each request reads it as the name filter.
     */
    private var teacherName: String = ""

    override fun preInit(): Boolean {
        // If the extra is missing, this shows a toast and returns false without calling
        // super.preInit.
        val enterpriseInfor = intent.getParcelableExtra<EnterpriseInfor>(EXTRA_DATA) ?: run {
            toast("数据异常")
            return false
        }
        this.enterpriseInfor = enterpriseInfor
        return super.preInit()
    }

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("选择教师")

        viewBinding.vSearch.isVisible = true
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s ?: return
                teacherName = s.toString()
                // Refreshing restarts paging, so the list is reloaded with the new name filter.
                viewBinding.page.refresh()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        viewBinding.rvMain.linear().setup {
            addType<VideoTeacher>(R.layout.item_teacher_video_manage_teacher_list)

            onClick(R.id.v_container) {
                startActivity(TeacherVideoManageActivity::class) {
                    putExtra("extra_enterprise_no", enterpriseInfor.enterpriseNO)
                    // The tapped row's dataKey is passed along with the enterprise number.
                    putExtra("extra_teacher_key", getModel<VideoTeacher>().dataKey)
                }
            }
        }
    }

    override fun initData() {
        viewBinding.page.onRefresh {
            // index is the layout's current page index, read from the PageRefreshLayout receiver.
            loadTeachers(index)
        }.autoRefresh()
    }

    private fun PageRefreshLayout.loadTeachers(index: Int) {
        scope {
            val response = Post<ApiResponse<DataList<VideoTeacher>>>("Data") {
                data19(enterpriseInfor.enterpriseNO, teacherName, index)
            }.await()
            // At the end of the data, an empty list is added with hasMore false, so no further
            // pages load. Otherwise this page's rows are appended and paging continues.
            if (response.isLoadEnd()) {
                addData(listOf<VideoTeacher>()) { false }
            } else {
                addData(response.data.list) { true }
            }
        }
    }
}
