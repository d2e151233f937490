/*
 * Shows the details of one answer batch: the batch passed in the launching Intent becomes the list
 * header, and the per-question details fetched from the server fill the rows below it. preInit has
 * to succeed first, because initView and initData both read answerBatch and would throw if that
 * lateinit field were unset. Each detail row builds its own nested lists for option choices and
 * answer images, and a tap on any image opens showImage with the matching URLs. A failed request
 * shows an error view whose retry calls initData again.
 */
package com.lorrovex.hzn.ui.activity.dailyanswer.answer

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutStateRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.answer16
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch
import com.lorrovex.hzn.network.bean.response.DailyAnswerViewDetails
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.showImage

class DailyAnswerViewDetailsActivity : IBaseActivity<LayoutStateRecyclerviewBinding>() {

    companion object {
        const val EXTRA_ANSWER_BATCH = "extra_answer_batch"
    }

    /**
     * Set only in preInit from the Intent extra, and left unset when the extra is missing.
     */
    private lateinit var answerBatch : DailyAnswerBatch
    private lateinit var adapter : BindingAdapter

    override fun bindView(): LayoutStateRecyclerviewBinding =
        LayoutStateRecyclerviewBinding.inflate(layoutInflater)

    /**
     * Returns false without calling super when the extra is absent, so the empty view replaces the
     * loading view.
     */
    override fun preInit() : Boolean {
        showLoadingView()
        answerBatch = intent?.getParcelableExtra<DailyAnswerBatch>(EXTRA_ANSWER_BATCH)
            ?: run {
                "数据异常".toast()
                showEmptyView()
                return false
            }
        return super.preInit()
    }

    override fun initView() {
        setTitle("答题详情")
        adapter = viewBinding.rvMain
            .linear()
            .setup {
                addType<DailyAnswerBatch>(R.layout.header_daily_answer_view_details)
                addType<DailyAnswerViewDetails>(R.layout.item_daily_answer_view_details)
                onBind {
                    val data = _data ?: return@onBind
                    // Only detail rows need extra binding, because the header row is filled by its
                    // layout alone.
                    when (data) {
                        is DailyAnswerViewDetails -> optionAndAnswerImageAdapter(this)
                    }
                }
                // A tap on a detail row's image opens that row's single answerImgUrl.
                onClick(R.id.iv_image) {
                    val data = _data
                    when (data) {
                        is DailyAnswerViewDetails -> {
                            showImage(arrayOf(data.answerImgUrl))
                        }
                    }
                }
            }
            .attachBatchInfo()
    }

    override fun initData() {
        scopeNetLife {
            val response = Post<ApiResponse<DataList<DailyAnswerViewDetails>>>("Answer") {
                answer16(
                    user.relKey,
                    answerBatch.batchKey,
                )
            }.await()
            response.throwLoadEnd()
            // setModels replaces the rows, while the header added by attachBatchInfo stays above
            // them.
            adapter.setModels(response.data.list)
            showContentView()
        }.finally {
            // finally receives the error, or null on success, so only a failure swaps in the error
            // view, and its retry reruns the whole request.
            it ?: return@finally
            showErrorView {
                initData()
            }
        }
    }

    /**
     * Adds answerBatch as a header so it is drawn with the header layout registered for
     * DailyAnswerBatch.
     */
    private fun BindingAdapter.attachBatchInfo() : BindingAdapter {
        addHeader(answerBatch)
        return this
    }

    private fun optionAndAnswerImageAdapter(bind : BindingAdapter.BindingViewHolder) {
        val data = bind._data as? DailyAnswerViewDetails ?: return
        val rvChoose = bind.findView<RecyclerView>(R.id.rv_options)
        // Visibility is set in both branches because holders are recycled and may still carry the
        // state of a previous row.
        if (data.choose.isEmpty()) {
            rvChoose.isGone = true
        } else {
            rvChoose.isGone = false
            rvChoose.linear()
                .setup {
                    addType<DailyAnswerViewDetails.Choose>(R.layout.item_daily_answer_view_details_choose)
                    onClick(R.id.iv_image) {
                        val chooseData = _data as? DailyAnswerViewDetails.Choose
                        if (chooseData != null) {
                            showImage(arrayOf(chooseData.imgUrl))
                        }
                    }
                }
                .models = data.choose
        }
        val rvAnswerImage = bind.findView<RecyclerView>(R.id.rv_answer_image)
        if (data.imgAnswer.isBlank()) {
            rvAnswerImage.isGone = true
        } else {
            rvAnswerImage.isGone = false
            // imgAnswer is a comma-separated list, so "a.jpg,b.jpg" gives two thumbnails in a
            // horizontal row.
            rvAnswerImage.linear(RecyclerView.HORIZONTAL)
                .setup {
                    addType<String>(R.layout.item_daily_answer_view_details_image)
                    onClick(R.id.iv_image) {
                        // The cast holds because String is the only registered model type, and
                        // modelPosition makes the viewer open at the tapped image.
                        @Suppress("UNCHECKED_CAST")
                        showImage(
                            models as List<String>,
                            modelPosition
                        )
                    }
                }
                .models = data.imgAnswer.split(",")
        }
    }

}
