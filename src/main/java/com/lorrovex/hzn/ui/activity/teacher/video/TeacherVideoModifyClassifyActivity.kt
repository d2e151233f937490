/*
 * Lets a teacher edit either a course or a video (a Question) handed over in the launching intent.
 * preInit picks the mode from whichever extra is present. initView wires the title menu and the
 * bottom button to the same save path and lets the user choose a replacement picture. initData
 * shows the price and picture rows only in video mode and prefills the fields. Saving a course
 * only shows a toast. Saving a video sends a PUT request, then returns RESULT_OK and closes the
 * screen.
 */
package com.lorrovex.hzn.ui.activity.teacher.video

import android.content.Intent
import android.view.View
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityModifyTeacherVideoClassifyBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.course0Put
import com.lorrovex.hzn.network.bean.response.Course
import com.lorrovex.hzn.network.bean.response.Question
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.startSelectImage
import java.io.File

/**
 * 描述: 编辑课程、视频
 */
class TeacherVideoModifyClassifyActivity: IBaseActivity<ActivityModifyTeacherVideoClassifyBinding>() {
    companion object {
        const val EXTRA_COURSE = "extra_course"
        const val EXTRA_QUESTION = "extra_question"
        /**
         * Either extra may be null; preInit checks the course first, so if both are supplied the
         * screen edits the course.
         */
        fun buildIntent(activity: IBaseActivity<*>, course: Course? = null, question: Question? = null): Intent =
            Intent(activity, TeacherVideoModifyClassifyActivity::class.java).apply {
                putExtra(EXTRA_COURSE, course)
                putExtra(EXTRA_QUESTION, question)
            }
    }
    /**
     * Only the lateinit field that matches this flag (course or question) is assigned, so code
     * must check isCourse before reading either one.
     */
    private var isCourse: Boolean = false //true为编辑课程，false为编辑视频
    private lateinit var course: Course
    private lateinit var question: Question
    private var imageFile: File? = null
    override fun bindView(): ActivityModifyTeacherVideoClassifyBinding = ActivityModifyTeacherVideoClassifyBinding.inflate(layoutInflater)

    /**
     * If neither extra is present, this shows a toast and returns false to the base class without
     * calling super.preInit().
     */
    override fun preInit(): Boolean {
        val course = intent.getParcelableExtra<Course>(EXTRA_COURSE)
        val question = intent.getParcelableExtra<Question>(EXTRA_QUESTION)
        if (course != null) {
            this.course = course
            this.isCourse = true
        } else if (question != null) {
            this.question = question
            this.isCourse = false
        } else {
            "数据异常".toast()
            return false
        }
        return super.preInit()
    }

    override fun initView() {
        setTitle(if (isCourse) "分类编辑" else "视频编辑")
        showTitleTextMenu("修改") {
            modify()
        }
        viewBinding.vEditPic.setOnClickListener {
            // Only the first selected path is used; a failed or empty selection leaves any earlier
            // imageFile in place.
            startSelectImage(onSelectImage = { isSuccess, result, _ ->
                if (isSuccess && result.isNotEmpty()) {
                    imageFile = File(result.first()).also {
                        viewBinding.ivEditPic.loadImage(it, thumb451 = true)
                    }
                } else {
                    "获取图片失败".toast()
                }
            })
        }
        viewBinding.tvModify.setOnClickListener {
            modify()
        }
    }

    /**
     * Course mode hides the price and picture rows and fills only the title; video mode shows them
     * and prefills the title, price and current image.
     */
    override fun initData() {
        if (isCourse) {
            viewBinding.vPrice.visibility = View.GONE
            viewBinding.tvPrice.visibility = View.GONE
            viewBinding.vEditPic.visibility = View.GONE
            viewBinding.tvEditPic.visibility = View.GONE
            viewBinding.etTitle.setText(course.title)
        } else {
            viewBinding.vPrice.visibility = View.VISIBLE
            viewBinding.tvPrice.visibility = View.VISIBLE
            viewBinding.vEditPic.visibility = View.VISIBLE
            viewBinding.tvEditPic.visibility = View.VISIBLE
            viewBinding.etTitle.setText(question.title)
            viewBinding.etPrice.setText(question.price.toString())
            viewBinding.ivEditPic.loadImage(question.image, thumb451 = true)
        }
    }

    /**
     * Course edits are not sent anywhere; only videos reach the network call.
     */
    private fun modify() {
        if (isCourse) {
            "暂未支持".toast()
        } else {
            modifyQuestion()
        }
    }

    /**
     * Title and price are read as raw text at tap time, and the price is sent as a string.
     */
    private fun modifyQuestion() {
        val title = viewBinding.etTitle.text.toString()
        val price = viewBinding.etPrice.text.toString()
        scopeDialog {
            val response = Put<ApiResponse<Any>>("Course") {
                course0Put(user.relKey, question.key, title, price)
                // The file parameter is added only when the user picked a new picture in this
                // session.
                imageFile?.let {
                    param("file", it)
                }
            }.await()
            // If throwLoadEnd throws, the toast, the result and finish() below are skipped and the
            // screen stays open.
            response.throwLoadEnd()
            response.message.toast()
            // The launching intent is returned unchanged, so the caller gets back its own extras,
            // not the edited values.
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
