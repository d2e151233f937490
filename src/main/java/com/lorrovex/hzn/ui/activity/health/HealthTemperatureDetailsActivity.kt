/*
 * Shows one person's temperature records as a paged list, with a header chart of seven readings.
 * The person comes from the intent in preInit. initView wires the adapter, the item clicks and the
 * chart header, then initData posts a "Temperature" request for the page in index. The first page
 * fills the chart and replaces the list, and each later page, triggered by load-more, is appended.
 * Failures or ends on page 0 switch the whole screen to empty or error views, while later pages
 * only report through the load-more footer.
 */
package com.lorrovex.hzn.ui.activity.health

import android.os.Parcelable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.github.mikephil.charting.data.Entry
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewNonPageBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.temperature1
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import com.lorrovex.hzn.ui.view.TemperatureLineChart
import kotlinx.parcelize.Parcelize

class HealthTemperatureDetailsActivity : IBaseActivity<LayoutRecyclerviewNonPageBinding>() {
    companion object {
        const val EXTRA_PERSON = "extra_person"
        /**
         * Sent as the key type when the person's type is not "HYBM".
         */
        private const val QUERY_TEACHER_KEY_TYPE = "2" // 教工body标记
        /**
         * Sent as the key type when the person's type is "HYBM".
         */
        private const val QUERY_STUDENT_KEY_TYPE = "3"// 学生body标记
    }

    /**
     * Stays null when the intent has no EXTRA_PERSON; the title then falls back and the request
     * uses user.teaKey.
     */
    private var person: Person? = null

    private val detailsAdapter = HealthStatisticsDetailsAdapter()// 体温统计列表

    /**
     * Page number; 0 decides whether full-screen states and the chart are used or only the
     * load-more footer.
     */
    private var index = 0
    /**
     * Assigned from the header in initView and dereferenced with !! in showChart, so initView must
     * run before page 0 succeeds.
     */
    private var chartTemperature: TemperatureLineChart? = null // 体温曲线图

    override fun preInit(): Boolean {
        person = intent?.getParcelableExtra(EXTRA_PERSON)
        return super.preInit()
    }

    override fun bindView(): LayoutRecyclerviewNonPageBinding =
        LayoutRecyclerviewNonPageBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle(person?.run { "${name}记录" } ?: "个人记录")
        viewBinding.rvMain.layoutManager = LinearLayoutManager(this)
        viewBinding.rvMain.adapter = detailsAdapter
        detailsAdapter.addChildClickViewIds(
            R.id.ivHealthImage,
            R.id.ivTravelImage,
            R.id.ivTouchImage,
            R.id.vMemberOfFamily
        )
        detailsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivHealthImage -> {//点击显示健康码大图
                    val item = adapter.data[position] as HealthStatisticsDetails
                    // When healthImage is blank, tempImage is shown instead.
                    showImage(arrayOf(item.healthImage.ifBlank { item.tempImage }))

                }
                R.id.ivTravelImage -> {
                    //点击显示大图
                    val item = adapter.data[position] as HealthStatisticsDetails
                    if (item.travelImage.isNotBlank()) {
                        showImage(arrayOf(item.travelImage))
                    }
                }

                R.id.ivTouchImage -> {
                    //点击显示大图
                    val item = adapter.data[position] as HealthStatisticsDetails
                    if (item.touchImage.isNotBlank()) {
                        showImage(arrayOf(item.touchImage))
                    }
                }
                R.id.vMemberOfFamily -> {
                    //点击查看家庭成员信息
                    val item = adapter.data[position] as HealthStatisticsDetails
                    if (item.members.isNotEmpty()) {
                        // Labels are mapped in member order, so the chosen index picks the same
                        // entry from item.members; a blank relation is shown as "未备注".
                        BottomSheetPopup(this).show("选择家庭成员",
                            item.members.map { "${it.name}(${it.relation.ifBlank { "未备注" }})" }
                                .toTypedArray()) { index, _ ->
                            HealthStatisticsFamilyDetailsPopup(this, item.members[index]).showPopupWindow()
                        }
                    } else {
                        toast("未上传家庭成员数据")
                    }

                }


            }
        }


        // 设置header
        LayoutInflater.from(this)
            .inflate(R.layout.header_temperature_line_chart, viewBinding.rvMain, false).apply {
                // The header is inflated against rvMain with attachToRoot false, so the adapter,
                // not the RecyclerView, owns it.
                chartTemperature = findViewById(R.id.chart_temperature)
            }.let {
                detailsAdapter.addHeaderView(it)
            }
        detailsAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number advances before the request is sent.
            index++
            initData()
        }
    }

    override fun initData() {
        //加载数据体温
        if (index == 0) {
            showLoadingView()
        }
        scope {
            val response = Post<ApiResponse<DataList<HealthStatisticsDetails>>>("Temperature") {
                // "HYBM" persons are queried with the student key type, others with the teacher
                // type; the key falls back to the logged-in user's teaKey.
                if (person?.type == "HYBM") {
                    temperature1(
                        user.relKey,
                        QUERY_STUDENT_KEY_TYPE,
                        person?.key ?: user.teaKey,
                        index
                    )
                } else {
                    temperature1(user.relKey, QUERY_TEACHER_KEY_TYPE, person?.key ?: user.teaKey, index)
                }

            }.await()
            // On page 0 this shows the empty view, later it marks the end of loading; the server
            // message is toasted either way.
            if (response.isLoadEnd()) {
                if (index == 0) {
                    showEmptyView()
                } else {
                    detailsAdapter.loadMoreModule.loadMoreEnd()
                }

                toast(response.message)
            } else {
                if (index == 0) {
                    // Only the first page feeds the chart; appended pages never change it.
                    showChart(response.data.list)
                    detailsAdapter.setNewInstance(response.data.list)
                } else {
                    detailsAdapter.addData(response.data.list)
                }
                detailsAdapter.loadMoreModule.loadMoreComplete()
                showContentView()
            }
        }.catch {
            if (index == 0) {
                // Retrying from the error view calls initData again with index still 0.
                showErrorView {
                    initData()
                }
            } else {
                detailsAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }


    /**
     * 显示体温曲线图
     */
    private fun showChart(healthStatisticsDetailsList: List<HealthStatisticsDetails>) {
        var temperatureList = healthStatisticsDetailsList.toMutableList()


        // Forces exactly seven points: with 10 items the first 7 are kept, and with 3 items four
        // blank HealthStatisticsDetails are inserted at the front.
        if (temperatureList.size > 7) {
            temperatureList = temperatureList.subList(0, 7)
        } else {
            while (temperatureList.size < 7) {
                temperatureList.add(0, HealthStatisticsDetails())
            }

        }

        // After reversing, item 7 gets x = 0 and item 1 gets x = 6; with 3 items [a,b,c] the order
        // becomes [c,b,a,blank×4].
        temperatureList.reverse()

        /**
         * 最近7次体温
         */
        val temperatureXAxisList = ArrayList<Entry>()
        for (i in temperatureList.indices) {

            val temperature = temperatureList[i].getTemperatureFloat()
            val date = temperatureList[i].date
            val time = temperatureList[i].check
            // Each point uses the list position as x, getTemperatureFloat as y, and date followed
            // by check as its data.
            temperatureXAxisList.add(
                Entry(
                    i.toFloat(),
                    temperature,
                    date + time
                )
            )
        }

        chartTemperature!!.apply {
            setLabel("${user.teaName} 最近7次体温统计")
            setNewData(temperatureXAxisList)
        }

    }

    /**
     * Parcelled under EXTRA_PERSON; key and type are sent with the request, and name is used in
     * the title.
     */
    @Parcelize
    data class Person(val key: String, val name: String, val type: String) : Parcelable

}
