/*
 * Shows the classes of a chosen course-selection task in a two-column grid, filtered by a row of
 * tabs. On start, loadTask posts a request for the user's tasks and selects the first one.
 * switchSelectTask then calls loadClass, which gets the class list from the subclass's
 * loadClassResponse. showClass narrows that list through filterClass for the current tab.
 * Subclasses supply the title, the tab titles, the loader, the filter and the item click handling.
 * The adapter is lateinit and is assigned in initView, so switchSelectTask, loadClass and
 * showClass all need initView to have run first.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityClassManageBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.schedulingClasses8
import com.lorrovex.hzn.network.bean.response.IClassManageItem
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.getDp
import com.lorrovex.hzn.ui.extension.getDpInt
import com.lorrovex.hzn.ui.popup.BottomSelectSubjectTaskPopup
import com.lorrovex.hzn.ui.view.TextBoldPagerTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

abstract class BaseClassManageActivity<CT> : IBaseActivity<ActivityClassManageBinding>() {
    private val allSelectTask = arrayListOf<SelectCourseTask>()
    private val tabHelper = FragmentContainerHelper()
    /**
     * The task whose classes are shown. It is null when the task list is empty, and it can be
     * replaced only from inside this class.
     */
    protected var currentSelectTask: SelectCourseTask? = null
        private set
    private lateinit var adapter: BindingAdapter
    /**
     * Holds the unfiltered classes of the current task. It is cleared and refilled on every load
     * that is not discarded.
     */
    protected val allClass : MutableList<CT> = arrayListOf()
    abstract fun onItemClick(bindingAdapter: BindingAdapter,
                             bindingViewHolder: BindingAdapter.BindingViewHolder,
                             it: SelectCourseTask
    )
    abstract val functionTitle : String
    abstract val tabTitles : List<String>
    /**
     * Receives the selected tab index, from 0 to tabTitles.size - 1. A null or empty result makes
     * showClass show the empty state.
     */
    abstract fun filterClass(currentClassFilterPosition: Int): List<CT>?
    private var currentClassFilterPosition = 0
    open fun onItemLongClick(bindingAdapter: BindingAdapter,
                             bindingViewHolder: BindingAdapter.BindingViewHolder,
                             it: SelectCourseTask
    ) {

    }
    abstract suspend fun loadClassResponse(taskKey : String) : ApiResponse<DataList<CT>>
    override fun bindView(): ActivityClassManageBinding {
        return ActivityClassManageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        title = functionTitle
        initTab()
        // Uses a 12-unit transparent divider that also draws the outer edges, so it acts only as
        // spacing between grid cells.
        adapter = viewBinding.rvMain.divider {
            includeVisible = true
            orientation = DividerOrientation.GRID
            setDivider(12, true)
            setColor("#00FFFFFF")
        }.grid(2).setup {
            addType<IClassManageItem>(R.layout.item_class_manage_grid)
            // Both click handlers need a selected task. Without one, a toast appears and the
            // subclass hook is not called.
            onClick(R.id.v_container) {
                currentSelectTask?.let {
                    onItemClick(this@setup, this, it)
                } ?: toast("选课任务信息异常")

            }
            onLongClick(R.id.v_container) {
                currentSelectTask?.let {
                    onItemLongClick(this@setup, this, it)
                } ?: toast("选课任务信息异常")
            }
        }


        viewBinding.vSelectTask.setOnClickListener {
            showSelectTask()
        }

    }

    /**
     * Lets subclasses reload the current task's classes, for example after they change one.
     */
    protected fun refreshClassData() {
        currentSelectTask?.tackKey?.let {
            loadClass(it)
        } ?: toast("选课任务异常")
    }



    private fun initTab() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTitleView = TextBoldPagerTitleView(context)
                val dp6 = 6.getDpInt()
                colorTitleView.setPadding(dp6, 0, dp6, 0)
                colorTitleView.normalColor = Color.parseColor("#8E8E8E")
                colorTitleView.selectedColor = (Color.parseColor("#373737"))
                colorTitleView.text = tabTitles[index]
                colorTitleView.textSize = 15f
                colorTitleView.setOnClickListener {
                    // A tab click only re-filters the classes already loaded in allClass. It makes
                    // no new request.
                    currentClassFilterPosition = index
                    tabHelper.handlePageSelected(index)
                    showClass()
                }
                return colorTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = 48.getDp()
                indicator.roundRadius = 12f
                indicator.setColors(ContextCompat.getColor(context, R.color.gray_e3))
                return indicator
            }
        }
        viewBinding.miTab.navigator = commonNavigator
        tabHelper.attachMagicIndicator(viewBinding.miTab)
    }

    override fun initData() {
        loadTask()
    }

    private fun loadTask() {
        scopeNetLife {
            showLoadingView()
            val taskResponse = Post<ApiResponse<DataList<SelectCourseTask>>>("SchedulingClasses") {
                schedulingClasses8(
                    user.relKey
                )
            }.await()
            // When isLoadEnd reports true, the page shows the empty view and opens the task
            // picker. allSelectTask is left unchanged in that case.
            if (taskResponse.isLoadEnd()) {
                showEmptyView()
                showSelectTask()
                return@scopeNetLife
            }
            allSelectTask.clear()
            allSelectTask.addAll(taskResponse.data.list)
            // getOrNull returns null for an empty list, and switchSelectTask then clears the grid.
            currentSelectTask = allSelectTask.getOrNull(0)
            switchSelectTask()
            showContentView()
        }.finally {
            if (it != null) {
                showErrorView {
                    loadTask()
                }
            }
        }
    }


    private fun showSelectTask() {
        // Picking a task from the popup replaces the selection and reloads its classes.
        BottomSelectSubjectTaskPopup(this).show(allSelectTask) {
            currentSelectTask = it
            switchSelectTask()
        }
    }

    private fun switchSelectTask() {
        viewBinding.tvTaskName.text = currentSelectTask?.tackName ?: "无选课任务"
        currentSelectTask?.tackKey?.let {
            loadClass(it)
        } ?: adapter.setModels(null)
    }

    private fun loadClass(taskKey: String) {
        viewBinding.stateRv.showLoading()
        scopeLife {
            // Clears the grid before the await, so classes from the previous task are not shown
            // while the new ones load.
            adapter.models = null
            val responseClass = loadClassResponse(taskKey)
            // Drops a response that no longer matches the selection. For example, task A starts
            // loading, the user picks B, and A finishes later: A's key no longer equals B's key,
            // so allClass is left untouched.
            if (currentSelectTask?.tackKey != taskKey) return@scopeLife
            allClass.clear()
            // An isLoadEnd response leaves allClass empty, so showClass shows the empty state.
            if (!responseClass.isLoadEnd()) allClass.addAll(responseClass.data.list)
            showClass()
        }.finally {
            // A failed load shows the error state inside the list, and its refresh retries the
            // same task key.
            if (it != null) {
                viewBinding.stateRv.showError()
                viewBinding.stateRv.onRefresh {
                    loadClass(taskKey)
                }
            }
        }
    }

    private fun showClass() {
        adapter.models = filterClass(currentClassFilterPosition)
        // modelCount is 0 when filterClass returns null or an empty list. Both cases show the
        // empty state.
        if (adapter.modelCount == 0) {
            viewBinding.stateRv.showEmpty()
            return
        }
        viewBinding.stateRv.showContent()
    }
}
