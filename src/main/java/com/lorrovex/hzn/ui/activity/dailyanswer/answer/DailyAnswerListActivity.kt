/*
 * Shows a paged list of daily answer batches, fetched by posting "Answer" requests built from the
 * current filter. Confirming the filter popup replaces filterConfig and shows the loading state,
 * which reloads the list through onRefresh and loadData. Tapping a batch opens either the
 * answering screen or the read-only details screen, depending on the batch's state. When answering
 * returns RESULT_OK, the list refreshes so the batch's new state shows.
 */
package com.lorrovex.hzn.ui.activity.dailyanswer.answer

import android.app.Activity
import android.os.Parcelable
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.autoLoad
import com.lorrovex.hzn.network.bean.request.answer11
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AnswerFilterPopup

/**
 * 每日一答列表，点击进入答题或查看详情
 */
class DailyAnswerListActivity : IBaseActivity<LayoutRecyclerviewBinding>() {

    /**
     * Holds the current filter. loadData reads it on every request, and the popup replaces it as a
     * whole when confirmed.
     */
    private var filterConfig = AnswerFilterPopup.FilterConfig()

    override fun bindView() = LayoutRecyclerviewBinding.inflate(layoutInflater)

    override fun initView() {
        // Falls back to the default module title when no function data is attached.
        val moduleTitle = function?.moduleTitle ?: "每日一答"
        setTitle(moduleTitle)

        showTitleImageMenu(R.mipmap.icon_title_filter) {
            AnswerFilterPopup(this, requireFunction(), user)
                .show(filterConfig) {
                    filterConfig = it
                    // Showing the loading state runs the onRefresh callback again, so the list
                    // reloads with the new filter.
                    viewBinding.page.showLoading()
                }
        }

        viewBinding.rvMain.apply {
            setBackgroundResource(R.color.gray_f6)
            linear().setup {
                addType<DailyAnswerBatch>(R.layout.item_daily_answer_list)
                onClick(R.id.v_container) {
                    val batch = getModel<DailyAnswerBatch>()
                    // The batch's own state picks the screen: one that can still be answered opens
                    // the answering screen, and any other opens the details screen.
                    if (batch.getItemStateToAnswerPage()) {
                        startActivityForResult(
                            DailyAnswerActivity::class,
                            {
                                // The cast makes putExtra use its Parcelable overload for the
                                // batch.
                                putExtra("extra_answer_batch", batch as Parcelable)
                                attachFunctionData()
                            }
                        ) { resultCode, _ ->
                            if (resultCode == Activity.RESULT_OK) {
                                // Only a RESULT_OK return reloads the list. The outer this is
                                // needed because inside setup the receiver is the adapter scope.
                                this@DailyAnswerListActivity.viewBinding.page.refresh()
                            }
                        }
                    } else {
                        startActivity(DailyAnswerViewDetailsActivity::class) {
                            putExtra("extra_answer_batch", batch as Parcelable)
                            attachFunctionData()
                        }
                    }
                }
            }
        }

        // onRefresh is registered before showLoading, so the first load also goes through
        // loadData.
        viewBinding.page
            .onRefresh { loadData(this) }
            .showLoading()
    }

    private fun loadData(layout: PageRefreshLayout) {
        layout.autoLoad {
            // layout.index is the page being requested, so one call serves both refresh and
            // load-more. An unset answer type is sent as an empty code.
            Post<ApiResponse<DataList<DailyAnswerBatch>>>("Answer") {
                answer11(
                    user.relKey,
                    filterConfig.answerType?.codeALLID ?: "",
                    filterConfig.inputText,
                    filterConfig.formatStartTime,
                    filterConfig.formatEndTime,
                    layout.index
                )
            }.await()
        }
    }

    /**
     * Loading starts from initView through showLoading, so nothing runs here.
     */
    override fun initData() {}

}
