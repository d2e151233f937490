/*
 * Shows one answer batch's details and controls when answering may start. preInit reads the batch
 * from the arguments, and initView fills the labels from that batch and from the question list in
 * the activity-scoped view model. A tap starts answering only if the batch allows it and a
 * signature has been drawn. After the tip popup confirms, the signature file is uploaded with a
 * PUT to "Answer", then the shared view model is told to start.
 */
package com.lorrovex.hzn.ui.fragment.dailyasnswer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.FragmentAnswerConfirmStartBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.answer6Put
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.activity.dailyanswer.answer.DailyAnswerViewModel
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.popup.AnswerConfirmTipPopup

/**
 * 个人答题-正式答题-开始答题确认
 */
class AnswerConfirmStartFragment : IBaseFragment<FragmentAnswerConfirmStartBinding>() {

    /**
     * The view model is scoped to the host activity, so its question list and start state are
     * shared beyond this fragment.
     */
    private val viewModel: DailyAnswerViewModel by activityViewModels()

    /**
     * Set only in preInit, and read later by initView and startAnswer.
     */
    lateinit var answerBatch: DailyAnswerBatch

    companion object {
        private const val ARGS_ANSWER_BATCH = "ARGS_ANSWER_BATCH"

        /**
         * The batch is stored as a Parcelable in the arguments, so it is restored along with the
         * fragment.
         */
        fun newInstance(answerBatch: DailyAnswerBatch): AnswerConfirmStartFragment {
            val fragment = AnswerConfirmStartFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_ANSWER_BATCH, answerBatch)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentAnswerConfirmStartBinding {
        return FragmentAnswerConfirmStartBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // If the argument is missing, a toast is shown and false is returned without calling
        // super.preInit.
        val answerBatch: DailyAnswerBatch? = arguments?.getParcelable(ARGS_ANSWER_BATCH)
        if (answerBatch != null) {
            this.answerBatch = answerBatch
        } else {
            toast("题目批次数据异常")
            return false
        }
        return super.preInit()
    }

    override fun initView() {
        viewBinding.apply {
            tvTitle.text = answerBatch.title
            tvRemark.text = answerBatch.remark
            tvStartEndTime.text = "${answerBatch.getServerBeginTime()} ~ ${answerBatch.getServerEndTime()}"
            tvTimeLimit.text = "${answerBatch.answerTime} 秒"
            // The count shown is the size of the view model's question list, not a field of the
            // batch.
            tvAnswerCount.text = "${viewModel.question.size}"
            tvStartAnswer.text = if (answerBatch.getItemIsAllowAnswer()) "开始答题" else "答题未开始"
            tvStartAnswerDescribe.text = if (answerBatch.getItemIsAllowAnswer()) "提示：点击开始答题后将开始计时" else "请于 ${answerBatch.getServerBeginTime()} 后开始答题"
            vStartAnswer.setOnClickListener {
                // The allow check runs again at click time, not only when the labels are set.
                if (answerBatch.getItemIsAllowAnswer()) {
                    startAnswer()
                } else {
                    toast("答题未开始")
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * 开始答题
     */
    private fun startAnswer() {
        // A signature is required before the confirmation popup is shown.
        if(viewBinding.vSign.isEmpty()) {
            toast("请先在签名处签名")
            return
        }

        val confirmTipPopup = AnswerConfirmTipPopup(this)
        confirmTipPopup.show(answerBatch) {
            val answerSign = viewBinding.vSign.file
            scopeDialog {
                val relKey = user.relKey
                val answer6Result = Put<ApiResponse<Any>>("Answer") {
                    answer6Put(relKey, answerBatch.batchKey)
                    param("file",answerSign)
                }.await()
                answer6Result.throwLoadEnd()

                // This runs only if the request and throwLoadEnd complete without throwing.
                viewModel.startAnswer()//开始答题
            }.finally {
                // The finally block deletes the temporary signature file whether the upload
                // succeeds or fails.
                answerSign.delete()
            }
        }
    }
}
