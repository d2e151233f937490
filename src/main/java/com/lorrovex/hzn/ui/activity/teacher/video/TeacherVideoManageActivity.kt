package com.lorrovex.hzn.ui.activity.teacher.video

import android.widget.TextView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityTeacherVideoManageBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.autoLoad
import com.lorrovex.hzn.network.bean.request.course17
import com.lorrovex.hzn.network.bean.response.Course
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.TeacherVideoManageDetailsPopup

/**
 * 课程管理：一位教师（"extra_teacher_key"，缺省为本人）的课程列表，点课程列出其视频（编辑视频、进入视频详情），长按编辑课程；
 * "钱包" 进入收入。
 */
class TeacherVideoManageActivity : IBaseActivity<ActivityTeacherVideoManageBinding>() {

    private var teacherKey: String = ""

    private val detailsPopup by lazy { TeacherVideoManageDetailsPopup(this) }

    override fun bindView() = ActivityTeacherVideoManageBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        teacherKey = intent.getStringExtra("extra_teacher_key") ?: user.teaKey ?: ""
        return super.preInit()
    }

    override fun initView() {
        setTitle(function?.moduleTitle ?: "课程管理")
        if (teacherKey == user.teaKey) {
            viewBinding.tvTeacherName.text = user.teaName
            viewBinding.tvTeacherDepart.text = user.enterpriseName
        }
        viewBinding.vMoneyManage.setOnClickListener {
            startActivity(TeacherVideoWalletActivity::class)
        }
        viewBinding.rvProjects.linear().setup {
            addType<Course>(R.layout.item_text)
            onBind {
                findView<TextView>(R.id.tv_t_text).text = getModel<Course>().title
            }
            onClick(R.id.tv_t_text) {
                val course = getModel<Course>()
                detailsPopup.show(course.title, course.videos.toMutableList(), { popup, question ->
                    popup.dismiss()
                    startActivityForResult(TeacherVideoModifyClassifyActivity::class, {
                        putExtra(TeacherVideoModifyClassifyActivity.EXTRA_QUESTION, question)
                    }) { result, _ ->
                        if (result == RESULT_OK) {
                            this@TeacherVideoManageActivity.viewBinding.page.refresh()
                        }
                    }
                }) { question ->
                    startActivity(TeacherVideoDetailsActivity::class) {
                        putExtra(TeacherVideoDetailsActivity.EXTRA_QUESTION, question)
                    }
                }
            }
            onLongClick(R.id.tv_t_text) {
                startActivity(TeacherVideoModifyClassifyActivity.buildIntent(this@TeacherVideoManageActivity, getModel<Course>()))
            }
        }
    }

    override fun initData() {
        viewBinding.page.onRefresh { loadData(this) }.showLoading()
    }

    private fun loadData(layout: PageRefreshLayout) {
        layout.autoLoad {
            Post<ApiResponse<DataList<Course>>>("Course") {
                course17(user.relKey, teacherKey, layout.index)
            }.await()
        }
    }
}
