/*
 * Shows a four-page timetable screen whose pages share one selected scheduling task through
 * SchoolTimetableViewModel. On start, loadTask posts a SchedulingClasses request for the user's
 * relKey, caches the returned tasks in allSelectTask and publishes the first one to the view
 * model. Its finally block then wires the tab strip to the pager. The title menu button offers a
 * bottom-sheet choice from the cache, fetching first when the cache is empty.
 */
package com.lorrovex.hzn.ui.activity.schooltimetable

import android.content.Context
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivitySchoolTimetableBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.schedulingClasses8
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.bind
import com.lorrovex.hzn.ui.fragment.schooltimetable.AllSchoolTimeFragment
import com.lorrovex.hzn.ui.fragment.schooltimetable.FilterSchoolTimeFragment
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class SchoolTimetableActivity : IBaseActivity<ActivitySchoolTimetableBinding>() {

    private val viewModel: SchoolTimetableViewModel by viewModels()

    /**
     * Tasks from the last request; the popup's selected index maps straight back into this list,
     * so its order must stay as loaded.
     */
    private val allSelectTask: MutableList<SelectCourseTask> = mutableListOf()

    /**
     * Tab labels; index i must match fragment position i in PageAdapter, because a tab click sets
     * currentItem to that same index.
     */
    val fragmentTitles = listOf("学校课表", "班级课表", "教师课表", "学生课表")

    override fun bindView(): ActivitySchoolTimetableBinding {
        return ActivitySchoolTimetableBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle(requireFunction().moduleTitle)
        showTitleImageMenu(R.mipmap.icon_title_switch) {
            // An empty cache, whether from a failed load or an empty result, triggers a fetch with
            // show = true, which opens the picker once data arrives.
            if (allSelectTask.isEmpty()) {
                loadTask(true)
            } else {
                showSelectTask()
            }
        }
    }

    override fun initData() {
        loadTask(false)
    }

    private fun initPage() {
        viewBinding.miTab.navigator = navigator
        viewBinding.vpPage.apply {
            adapter = PageAdapter(this@SchoolTimetableActivity)
            // A limit of 4, the page count, keeps every page alive once created; with swiping
            // disabled, tab clicks are the only way to change page.
            offscreenPageLimit = fragmentTitles.size
            isUserInputEnabled = false
        }.bind(viewBinding.miTab)
    }

    // 加载课表任务
    private fun loadTask(show: Boolean) {
        scopeDialog {
            val response = Post<ApiResponse<DataList<SelectCourseTask>>>("SchedulingClasses") {
                schedulingClasses8(user.relKey)
            }.await()
            // A toast shows only when isLoadEnd reports true, and the list is still read
            // afterwards.
            if (response.isLoadEnd()) {
                toast(response.message)
            }
            // Cleared before refilling so repeated loads don't duplicate tasks; a null list leaves
            // the cache empty.
            allSelectTask.clear()
            response.data.list?.let {
                allSelectTask.addAll(it)
            }
            if (show) {
                showSelectTask()
            } else {
                // On the initial load, the first task becomes the selection seen by the pages, or
                // null when none came back.
                viewModel.tack.value = allSelectTask.getOrNull(0)
            }
        }.finally {
            // 不用 catch 捕获错误, 这里使用finally, 在错误或成功时都调用该方法
            initPage()
        }
    }

    private fun showSelectTask() {
        // Names are mapped in list order, so the select index passed back is a valid index into
        // allSelectTask.
        BottomSheetPopup(this).show(
            "选择课表",
            allSelectTask.map { it.tackName }.toTypedArray()
        ) { select, _ ->
            viewModel.tack.value = allSelectTask[select]
        }
    }

    /**
     * Created lazily on the first initPage call; each title view moves the pager to its own index
     * when clicked.
     */
    private val navigator: CommonNavigator by lazy {
        CommonNavigator(this).apply {
            isAdjustMode = true
            scrollPivotX = 0.35f
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = fragmentTitles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val title = ClipPagerTitleView(context)
                    title.text = fragmentTitles[index]
                    title.setTextColor(Color.WHITE)
                    title.clipColor = ContextCompat.getColor(context, R.color.x_main)
                    title.textSize = UIUtil.dip2px(context, 13.0).toFloat()
                    title.setOnClickListener {
                        viewBinding.vpPage.currentItem = index
                    }
                    return title
                }

                override fun getIndicator(context: Context): IPagerIndicator = WrapPagerIndicator(context).apply {
                    fillColor = Color.WHITE
                }
            }
        }
    }

    /**
     * Builds all four fragments once and returns the same instance for each position, in the order
     * all, class, teacher, student, matching fragmentTitles.
     */
    private class PageAdapter(private val activity: IBaseActivity<*>) : FragmentStateAdapter(activity) {

        private val fragments = listOf(
            AllSchoolTimeFragment.newInstance(),
            FilterSchoolTimeFragment.newInstance(TimetableType.CLASS),
            FilterSchoolTimeFragment.newInstance(TimetableType.TEACHER),
            FilterSchoolTimeFragment.newInstance(TimetableType.STUDENT),
        )

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]

    }


    enum class TimetableType(val code: String) {
        ALL("0"),
        STUDENT("1"),
        CLASS("2"),
        TEACHER("3")
    }

}
