/*
 * Shows the comment list for one Question, with paging and replies. newInstance packs the Question
 * into the arguments and preInit unpacks it into a lateinit field that every later request reads,
 * so preInit must succeed before initView and initData run. Each refresh of the page layout calls
 * loadComment with its page index. A reply posted through commentReplay then reloads the list from
 * the start.
 */
package com.lorrovex.hzn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.FragmentTeacherVideoDetailsCommentBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.course12
import com.lorrovex.hzn.network.bean.request.course18
import com.lorrovex.hzn.network.bean.response.Question
import com.lorrovex.hzn.network.bean.response.TeacherVideoCommentApi
import com.lorrovex.hzn.network.bean.response.TeacherVideoComments
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.popup.BottomInputPopup

class TeacherVideoDetailsCommentFragment :
    IBaseFragment<FragmentTeacherVideoDetailsCommentBinding>() {
    companion object {
        fun newInstance(question: Question): TeacherVideoDetailsCommentFragment {
            return TeacherVideoDetailsCommentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_question", question)
                }
            }
        }
    }

    /**
     * Set only in preInit; because it is lateinit, reading it before then throws.
     */
    private lateinit var question: Question

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTeacherVideoDetailsCommentBinding =
        FragmentTeacherVideoDetailsCommentBinding.inflate(inflater, container, false)

    override fun preInit(): Boolean {
        // When the argument is missing, preInit shows a toast and returns false instead of
        // delegating to the base.
        arguments?.getParcelable<Question>("extra_question")?.let {
            question = it
            return super.preInit()
        }
        toast("视频评论获取失败")
        return false
    }

    override fun initView() {
        viewBinding.rvMain.linear().setup {
            addType<TeacherVideoComments>(R.layout.item_teacher_video_details_comment)
            onClick(R.id.tv_comment_replay) { commentReplay(this.getModel<TeacherVideoComments>()) }
        }

    }

    override fun initData() {
        viewBinding.page.onRefresh {
            // index is the layout's current page; autoRefresh then starts the first load.
            loadComment(this, index)
        }.autoRefresh()
    }

    private fun loadComment(pageRefreshLayout: PageRefreshLayout, page: Int) {
        pageRefreshLayout.scope {
            val result = Post<ApiResponse<TeacherVideoCommentApi>>("Course") {
                course12(question.key, page)
            }.await()

            // A load-end response means there are no more pages
            if (result.isLoadEnd()) {
                // Adding an empty list with a false callback marks the list as having no further
                // pages.
                pageRefreshLayout.addData(listOf()) { false }
            } else {
                pageRefreshLayout.addData(result.data.comments) { true }
                // Goods text is set only from the first page and only when non-empty, so later
                // pages keep the earlier text; joinToString uses its default comma-and-space
                // separator.
                if (page == 0 && result.data.goods.isNotEmpty()) {
                    viewBinding.tvGoods.text = result.data.goods.joinToString { it.name }
                }
            }
        }
    }

    private fun commentReplay(entry: TeacherVideoComments) {
        BottomInputPopup(this).show("请输入评论内容") {
            if (it.isBlank()) {
                toast("请输入评论内容")
                // Blank input returns false and sends no request.
                return@show false
            }
            scopeDialog {
                Post<ApiResponse<Any>>("Course") {
                    course18(user.relKey, it, entry.key)
                }.await().throwLoadEnd()
                toast("评论成功")
                viewBinding.page.refresh()
            }
            // true is returned as soon as the request is launched, before it completes.
            true
        }
    }
}
