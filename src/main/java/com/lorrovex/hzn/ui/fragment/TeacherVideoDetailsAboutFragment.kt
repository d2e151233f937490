/*
 * Shows the about section of a teacher video: the title, teacher name, price and a circular
 * teacher photo, all read from a Question. newInstance puts the Question into the arguments.
 * preInit must find it there, or it shows a toast and returns false. Only after a successful
 * preInit can initView read the lateinit question.
 */
package com.lorrovex.hzn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.FragmentTeacherVideoDetailsAboutBinding
import com.lorrovex.hzn.network.bean.response.Question
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.extension.loadImage

class TeacherVideoDetailsAboutFragment : IBaseFragment<FragmentTeacherVideoDetailsAboutBinding>() {

    companion object {
        fun newInstance(question: Question): TeacherVideoDetailsAboutFragment {
            val fragment = TeacherVideoDetailsAboutFragment()
            val bundle = Bundle().apply {
                putParcelable("extra_question", question)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Set only in preInit, so initView works only after preInit has found the argument.
     */
    private lateinit var question: Question

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTeacherVideoDetailsAboutBinding = FragmentTeacherVideoDetailsAboutBinding.inflate(inflater, container, false)

    override fun preInit(): Boolean {
        arguments?.getParcelable<Question>("extra_question")?.let {
            question = it
            return super.preInit()
        } ?: run {
            toast("视频详情获取失败")
            // Returns false without calling the base preInit and leaves question unassigned.
            return false
        }
    }

    override fun initView() {
        viewBinding.tvVideoTitle.text = question.title
        viewBinding.tvTeacherName.text = question.teacherName
        // Prints the price as stored, after a currency sign and a space.
        viewBinding.tvPrice.text = "￥ ${question.price}"
        // The photo address is built from teacherKey, and the default circular user icon is shown
        // if the load fails.
        viewBinding.ivTeacher.loadImage(
            "https://images.example/DataImages/${question.teacherKey}.jpg",
            error = R.mipmap.icon_default_user_circle,
            isCircle = true
        )
    }

    override fun initData() {

    }
}
