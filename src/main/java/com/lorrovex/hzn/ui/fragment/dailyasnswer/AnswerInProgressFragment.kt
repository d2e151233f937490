/*
 * Shows one daily-answer question, builds either a choice list or a text-and-image input for it,
 * checks the user's answer and uploads it. The question comes in as a Parcelable argument set by
 * newInstance and is read in preInit before initData builds the views. checkAnswerFillState must
 * succeed before submitAnswer, because only it fills submitResult. The options adapter exists only
 * for types "01" to "03", so both calls depend on initData having taken the same type branch.
 */
package com.lorrovex.hzn.ui.fragment.dailyasnswer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.FragmentAnswerInProgressBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.answer5Put
import com.lorrovex.hzn.network.bean.response.DailyAnswerQuestion
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.activity.dailyanswer.answer.DailyAnswerViewModel
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.showImage
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AnswerInProgressFragment : IBaseFragment<FragmentAnswerInProgressBinding>() {
    private val viewModel by activityViewModels<DailyAnswerViewModel>()
    private lateinit var optionsAdapter: BindingAdapter
    lateinit var question: DailyAnswerQuestion
    /**
     * Set once from the image picker. Entries equal to "IMAGE_PICKER_ADD_FLAG" are dropped at
     * upload.
     */
    var imageFile = emptyList<String>()
    /**
     * Stays empty until checkAnswerFillState returns true.
     */
    var submitResult: String = ""

    /**
     * Returning false when the argument is missing stops setup, since the lateinit question would
     * otherwise throw on first use.
     */
    override fun preInit(): Boolean {
        arguments?.getParcelable<DailyAnswerQuestion?>(ARGS_QUESTION)?.let {
            question = it
        } ?: kotlin.run {
            toast("题目数据异常")
            return false
        }
        return super.preInit()
    }

    override fun initData() {
        viewBinding.tvTitle.text = "【${question.typeName}】${question.describes}"
        viewBinding.tvScore.text = "${question.score.toString()} 分"
        viewBinding.tvDescribes.text = question.label
        // The image view shows only for a non-blank URL. The image is loaded as a side effect of
        // the same check.
        viewBinding.ivImage.isVisible = question.imgUrl.takeIf { it.isNotBlank() }?.also {
            viewBinding.ivImage.loadImage(it)
        } != null
        viewBinding.ivImage.setOnClickListener {
            showImage(arrayOf(question.imgUrl))
        }
        // Single-choice and true/false questions both use single mode. For an unknown type,
        // neither view is shown and optionsAdapter stays uninitialized.
        when (question.type) {
            //单选题
            "01" -> {
                initOptions(true)
            }
            //多选题
            "02" -> {
                initOptions(false)
            }
            //判断题
            "03" -> {
                initOptions(true)
            }
            //填空题
            "04" -> {
                initInput()
            }
            else -> {
                toast("未知题目类型")
            }
        }
    }

    private fun initOptions(isSingle: Boolean) {
        viewBinding.vOptions.isVisible = true
        optionsAdapter = viewBinding.rvOptions.linear().setup {
            setSingleMode(isSingle)
            addType<DailyAnswerQuestion.Options> {
                R.layout.item_answer_options
            }
            onClick(R.id.v_container) {
                // Toggles the tapped row based on its stored itemCheck flag.
                setChecked(modelPosition, !getModel<DailyAnswerQuestion.Options>().itemCheck)
            }
            onClick(R.id.iv_item_image) {
                showImage(arrayOf(getModel<DailyAnswerQuestion.Options>().imgUrl))
            }
            onChecked { p, isChecked, _ ->
                getModel<DailyAnswerQuestion.Options>(p).itemCheck = isChecked
                notifyItemChanged(p)
            }
        }
        optionsAdapter.models = question.list
    }

    private fun initInput() {
        viewBinding.vInput.isVisible = true
        imageFile = viewBinding.rvSelectImage.imagePickerAdapter(this, true, 10, 5)
    }

    fun checkAnswerFillState(): Boolean {
        when (question.type) {
            //单选题、多选题、判断题
            "01", "02", "03" -> {
                // For example, if the options numbered "A" and "C" are checked, submitResult
                // becomes "A,C".
                val checkedModels = optionsAdapter.getCheckedModels<DailyAnswerQuestion.Options>()
                checkedModels.takeIf {
                    it.isEmpty()
                }?.also {
                    toast("请至少选择一个答案")
                    return false
                }
                submitResult = checkedModels.joinToString(",") {
                    it.number
                }
            }
            //填空题
            "04" -> {
                // Only blank input is rejected. Text with surrounding spaces is submitted as
                // typed.
                val input = viewBinding.etInput.text.toString()
                if (input.isBlank()) {
                    toast("请输入答案内容")
                    return false
                }
                submitResult = input
            }
            else -> {
                toast("未知题目类型")
                return false
            }
        }
        return true
    }

    /**
     * Turns scopeDialog's callback into a suspending Boolean. finally receives null only when the
     * request and throwLoadEnd complete without error, so any failure resumes false instead of
     * throwing.
     */
    suspend fun submitAnswer(): Boolean = suspendCoroutine {
        scopeDialog {
            Put<ApiResponse<Any>>("Answer") {
                answer5Put(
                    relKey = user.relKey,
                    answerBatchKey = question.answerBatchKey,
                    result = submitResult,
                    type = question.type
                )
                // skip the picker's "add image" placeholder entry
                imageFile.filter {
                    // Indexes are counted after filtering, so the parts are numbered file0, file1
                    // and so on with no gaps.
                    it != "IMAGE_PICKER_ADD_FLAG"
                }.forEachIndexed { index, s ->
                    param("file${index}", File(s))
                }
            }.await().throwLoadEnd()
        }.finally { t ->
            it.resume(t == null)
        }
    }

    companion object {
        private const val ARGS_QUESTION = "args_question"
        /**
         * Puts the question where preInit expects it. Creating the fragment any other way makes
         * preInit fail.
         */
        fun newInstance(question: DailyAnswerQuestion) = AnswerInProgressFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_QUESTION, question)
            }
        }
    }

    override fun initView() {
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAnswerInProgressBinding {
        return FragmentAnswerInProgressBinding.inflate(layoutInflater, container, false)
    }
}
