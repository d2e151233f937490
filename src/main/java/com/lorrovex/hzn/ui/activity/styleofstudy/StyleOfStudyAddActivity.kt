/*
 * Loads the current user's records for the date shown in tvTime, lets the user retag them with one
 * type, and sends the edited list back. styleStudyData is the shared list: initData replaces its
 * contents, the radio listener rewrites each record's type, and submit sends it. Picking a date
 * and a finished submit both call initData again, so the grid follows the chosen date.
 */
package com.lorrovex.hzn.ui.activity.styleofstudy

import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityStyleOfStudyAddBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.request.learnWind1Put
import com.lorrovex.hzn.network.bean.request.learnWind4
import com.lorrovex.hzn.network.bean.response.LearnWindData
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.popup.AskPopup
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 录入学风数据
 */
class StyleOfStudyAddActivity : IBaseActivity<ActivityStyleOfStudyAddBinding>() {

    /**
     * Stays -1 until the first pick; afterwards holds the picked date's millis and is handed back
     * to the picker as its start value.
     */
    private var cacheTime: Long = -1
    /**
     * Applied to each record after every load and on every radio change, so all records share one
     * type.
     */
    private var currentType: LearnWindData.Type = LearnWindData.Type.MORNING
    /**
     * The same instance becomes the adapter's models, so edits here show after a notify call.
     */
    private val styleStudyData = mutableListOf<LearnWindData>()

    override fun bindView() = ActivityStyleOfStudyAddBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("录入学风数据")
        // This text is the date string sent by both requests, so its pattern matches the one given
        // to the picker.
        viewBinding.tvTime.text = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        viewBinding.tvTime.setOnClickListener {
            showDateTimePicker(
                "请选择日期",
                cacheTime,
                "yyyy-MM-dd",
                DateTimePickMode.DATE_MODE,
                false
            ) { selectDate, timeMillis ->
                cacheTime = timeMillis
                viewBinding.tvTime.text = selectDate
                // Reload so the grid holds records for the new date.
                initData()
            }
        }

        // An unknown checked id maps to null, and the elvis keeps the previous type.
        viewBinding.rgType.setOnCheckedChangeListener { _, checkedId ->
            currentType = when (checkedId) {
                viewBinding.rbTypeMorning.id -> LearnWindData.Type.MORNING
                viewBinding.rbTypeNight.id -> LearnWindData.Type.NIGHT
                viewBinding.rbTypeSelfStudy.id -> LearnWindData.Type.SELF_STUDY
                else -> null
            } ?: currentType
            // Only records already loaded are retagged; later loads are tagged in initData.
            styleStudyData.forEach {
                it.type = currentType
            }
            viewBinding.rvMain.adapter?.notifyDataSetChanged()
        }

        //列表展示
        viewBinding.rvMain.grid(2).divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
            setDivider(1, true)
            setColor("#ededf3")
        }.setup {
            addType<LearnWindData>(R.layout.item_style_of_study_add)
        }

        //提交
        viewBinding.tvSubmit.setOnClickListener {
            AskPopup(this).show("更新数据？") {
                if (it) {
                    submit()
                }
            }
        }

        // Syncs the radio group with currentType once all listeners are set.
        viewBinding.rgType.check(
            when (currentType) {
                LearnWindData.Type.MORNING -> viewBinding.rbTypeMorning.id
                LearnWindData.Type.NIGHT -> viewBinding.rbTypeNight.id
                LearnWindData.Type.SELF_STUDY -> viewBinding.rbTypeSelfStudy.id
            }
        )
    }

    override fun initData() {
        showLoadingView()
        scopeNetLife {
            val response = Post<ApiResponse<DataList<LearnWindData>>>("LearnWind") {
                learnWind4(user.relKey, viewBinding.tvTime.text.toString())
            }.await()
            // On a load-end response the list is emptied and the empty view shows the server
            // message; otherwise the list is refilled with the new records.
            if (response.isLoadEnd()) {
                styleStudyData.clear()
                viewBinding.rvMain.adapter?.notifyDataSetChanged()
                showEmptyView()
                toast(response.message)
            } else {
                styleStudyData.clear()
                styleStudyData.addAll(response.data.list.onEach {
                    it.type = currentType
                })
                viewBinding.rvMain.bindingAdapter.models = styleStudyData
                showContentView()
            }
        }.finally {
            if (it != null) {
                showErrorView {
                    initData()
                }
            }
        }
    }

    private fun submit() {
        // An empty list means nothing was loaded for this date, so no request is made.
        if (styleStudyData.isEmpty()) {
            toast("暂无可提交数据")
            return
        }

        scopeDialog {
            val response = Put<ApiResponse<Nil>>("LearnWind") {
                learnWind1Put(
                    user.relKey, viewBinding.tvTime.text.toString(), styleStudyData
                )
            }.await()
            response.throwLoadEnd()
            toast(response.message)
            // Reload so the grid shows what the server now holds for this date.
            initData()
        }
    }
}
