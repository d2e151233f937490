package com.lorrovex.hzn.ui.activity.teacher.video

import com.drake.tooltip.toast
import com.google.android.material.tabs.TabLayoutMediator
import com.lorrovex.hzn.databinding.ActivityTeacherVideoDetailsBinding
import com.lorrovex.hzn.network.bean.response.Question
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.base.StandardFragmentStateAdapter
import com.lorrovex.hzn.ui.fragment.TeacherVideoDetailsAboutFragment
import com.lorrovex.hzn.ui.fragment.TeacherVideoDetailsCommentFragment

/**
 * 视频详情：播放课程视频（"extra_question"），下方 "简介"、"评论" 两页。
 */
class TeacherVideoDetailsActivity : IBaseActivity<ActivityTeacherVideoDetailsBinding>() {
    companion object {
        const val EXTRA_QUESTION = "extra_question"
    }

    private lateinit var question: Question

    override fun bindView() = ActivityTeacherVideoDetailsBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        question = intent.getParcelableExtra(EXTRA_QUESTION) ?: run {
            toast("视频详情获取失败")
            return false
        }
        return super.preInit()
    }

    override fun initView() {
        viewBinding.videoPlay.setUp(question.video, true, question.title)
        viewBinding.vpDetails.adapter = StandardFragmentStateAdapter(
            this,
            listOf(TeacherVideoDetailsAboutFragment.newInstance(question), TeacherVideoDetailsCommentFragment.newInstance(question))
        )
        TabLayoutMediator(viewBinding.tab, viewBinding.vpDetails) { tab, position ->
            tab.text = if (position == 0) "简介" else "评论"
        }.attach()
    }

    override fun initData() {}
}
