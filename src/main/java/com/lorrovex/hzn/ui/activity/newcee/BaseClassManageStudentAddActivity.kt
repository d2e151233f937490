/*
 * Abstract screen that lists students page by page so the user can tick some and send the ticked
 * ones back to the caller. preInit reads a class and a task from intent extras and stops before
 * setup if either is missing. initView wires a search box, two filter slots configured by
 * subclasses, a confirm button and the paging layout. The paging layout's refresh calls loadData,
 * which asks the subclass's loadStudentResponse for the current page index. The filter fields are
 * shared state that subclasses read when building requests, and the title icon switches between
 * search mode and filter mode.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityClassManageStudentAddBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.response.IClassManageItem
import com.lorrovex.hzn.network.bean.response.IClassStudent
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.BottomSheetItem
import java.util.ArrayList

/**
 * 教学班级管理中 添加学生的基类
 */
abstract class BaseClassManageStudentAddActivity<CT, ST> : IBaseActivity<ActivityClassManageStudentAddBinding>()
        where CT : Parcelable, CT : IClassManageItem, CT : BottomSheetItem,
              ST : Parcelable, ST : IClassStudent {

    //选中的班级
    protected lateinit var selectClass: CT
    //选中的任务
    protected lateinit var selectTask: SelectCourseTask
        /**
         * Assigned only in preInit, so subclasses can read the task but not replace it.
         */
        private set

    private lateinit var adapter: BindingAdapter
    //固定课程
    protected var fixSubject = ""
    //名字过滤
    protected var filterStudentName = ""
    //课程过滤 or 走班调整过滤, 有固定课程时取固定课程
    protected var filterSubject = ""
        get() {
            // A non-blank fixSubject always wins on read, even after filterSubject was set. For
            // example, with fixSubject "物理" and filterSubject set to "化学", the getter returns
            // "物理".
            return when (fixSubject.isBlank()) {
                true -> field
                false -> fixSubject
            }
        }
    //选课项目过滤
    protected var filterChoose = ""
    //班级过滤
    protected var filterClassId = ""
    //进入班级过滤
    protected var filterGoClassKey = ""

    override fun bindView(): ActivityClassManageStudentAddBinding {
        return ActivityClassManageStudentAddBinding.inflate(layoutInflater)
    }

    /**
     * Both lateinit fields are filled here, so nothing may read them before this succeeds. If
     * either extra is missing, it shows a toast and returns false instead of delegating to super.
     */
    override fun preInit(): Boolean {
        val extraClass = intent?.getParcelableExtra<CT>("extra_class")
        val extraTask = intent?.getParcelableExtra<SelectCourseTask>("extra_task")
        if (extraClass == null || extraTask == null) {
            toast("班级数据异常")
            return false
        } else {
            selectClass = extraClass
            selectTask = extraTask
            return super.preInit()
        }
    }

    override fun initView() {
        setTitle("添加学生")
        showTitleImageMenu(R.mipmap.sousuo2) {
            // True means the search box is showing, so this tap switches to the filter bar;
            // otherwise it switches back to search. Each switch clears the other mode's values.
            val filterMode = (viewBinding.etSearch.visibility == View.VISIBLE)
            viewBinding.vFilter.visibility = if (filterMode) View.VISIBLE else View.GONE
            viewBinding.etSearch.visibility = if (filterMode) View.GONE else View.VISIBLE
            updateTitleImageMenu(if (filterMode) R.mipmap.sousuo2 else R.mipmap.icon_title_filter)
            if (!filterMode) {
                filterChoose = ""
                filterSubject = ""
                filterClassId = ""
                filterGoClassKey = ""
                viewBinding.tvFilterLeft.text = filterLeftDefaultText
                viewBinding.tvFilterRight.text = filterRightDefaultText
            } else {
                filterStudentName = ""
                // Setting the text fires afterTextChanged below, which clears filterStudentName
                // again and refreshes the list.
                viewBinding.etSearch.setText("")
            }
        }
        // The adapter must exist before the page refreshes, because loadData and the confirm
        // button both use it.
        adapter = BaseClassManageDetailsActivity.buildStudentsAdapter(viewBinding.rvMain)
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                if (text == null) {
                    return
                }
                // Every edit stores the name filter and refreshes, so each keystroke reruns
                // loadData through onRefresh.
                filterStudentName = text.toString()
                viewBinding.page.refresh()
            }

            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        viewBinding.tvFilterLeft.text = filterLeftDefaultText
        viewBinding.tvFilterRight.text = filterRightDefaultText
        configLeftFilter(viewBinding.vFilterLeft,viewBinding.tvFilterLeft)
        configRightFilter(viewBinding.vFilterRight, viewBinding.tvFilterRight)

        viewBinding.tvConfirmAdd.text = configConfirmButtonText
        viewBinding.tvConfirmAdd.setOnClickListener {
            // An empty selection keeps the screen open. Otherwise the checked models are copied
            // into an ArrayList under "extra_select_student_data" and returned with RESULT_OK.
            val checkList = adapter.getCheckedModels<ST>()
            if (checkList.isEmpty()) {
                toast("请先选择需要调整的学生")
            } else {
                val intent = Intent()
                intent.putExtra("extra_select_student_data", ArrayList(checkList))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // showLoading starts the first load through the onRefresh handler registered just before
        // it.
        viewBinding.page.run {
            onRefresh {
                loadData(this)
            }
            showLoading()
        }
    }

    override fun initData() {
        //加载UI无需加载数据
    }

    /**
     * 左侧过滤的默认文字
     */
    abstract val filterLeftDefaultText: String

    /**
     * 右侧过滤的默认文字
     */
    abstract val filterRightDefaultText: String

    /**
     * 配置左侧过滤
     */
    abstract fun configLeftFilter(container: LinearLayout, title: TextView)

    /**
     * 配置右侧过滤
     */
    abstract fun configRightFilter(container: LinearLayout, title: TextView)

    /**
     * Text for the confirm button, read once in initView.
     */
    abstract val configConfirmButtonText: String

    /**
     * 加载学生
     */
    abstract suspend fun loadStudentResponse(index: Int): ApiResponse<DataList<ST>>

    /**
     * When response.isLoadEnd() is true on page index 0, the empty state shows and the models are
     * cleared. On a later page, adding an empty list with false stops further paging. Any other
     * response sets itemCheckModel to true on each item and adds them with true, so the end is
     * only found by a later load-end response.
     */
    private fun loadData(page: PageRefreshLayout) {
        page.scope {
            val response = loadStudentResponse(page.index)
            if (response.isLoadEnd()) {
                if (page.index == 0) {
                    page.showEmpty()
                    adapter.models = null
                } else {
                    page.addData(emptyList<ST>()) {
                        false
                    }
                }
            } else {
                val list: List<ST> = response.data.list
                list.forEach { item ->
                    item.itemCheckModel = true
                }
                page.addData(list) {
                    true
                }
            }
        }
    }

    /**
     * 显示加载中
     */
    protected fun pageShowLoading() {
        // Lets subclasses show the loading state again, which reruns loadData through the same
        // refresh handler.
        viewBinding.page.showLoading()
    }
}
