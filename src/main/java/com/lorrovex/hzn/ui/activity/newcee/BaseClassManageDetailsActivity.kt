/*
 * Shows the students of one class within a course-scheduling task and moves selected students into
 * another class, leaving the network calls, teacher info and class buttons to subclasses. preInit
 * reads the class list, selected class and task from the Intent that buildIntent fills, and stops
 * if any is missing. initView builds a three-column checkable student grid and a PageRefreshLayout
 * whose refresh runs loadStudent. In batch mode, confirming opens a class picker, then a
 * confirmation popup, then the adjust request. A successful adjust sets RESULT_OK, reloads the
 * class list into allClass and selectClass, and reloads the students; a failed one offers a retry.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.TipUtils
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityClassManageDetailsBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.response.IClassManageItem
import com.lorrovex.hzn.network.bean.response.IClassStudent
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.ui.popup.BottomClassSelectPopup

/**
 * 新高考: 班级管理 - 班级详情
 */
abstract class BaseClassManageDetailsActivity<CT, ST> :
    IBaseActivity<ActivityClassManageDetailsBinding>() where CT : Parcelable, CT : IClassManageItem,
                                                             ST : Parcelable, ST : IClassStudent {
    companion object {
        const val EXTRA_ALL_CLASS_DATA = "extra_all_class"
        const val EXTRA_CLASS_DATA = "extra_class"
        const val EXTRA_SELECT_STUDENT_DATA = "extra_select_student_data"
        const val EXTRA_SUBJECT = "extra_subject"
        const val EXTRA_TASK_DATA = "extra_task"

        /**
         * 向 Intent 写入跳转参数
         */
        fun <CT : Parcelable> buildIntent(
            intent: Intent, allClass: ArrayList<CT>, selectClass: CT, selectCourseTask: SelectCourseTask
        ): Intent {
            // preInit needs all three of these extras; if any one is missing it toasts and returns
            // false.
            intent.putParcelableArrayListExtra(EXTRA_ALL_CLASS_DATA, allClass)
            intent.putExtra(EXTRA_CLASS_DATA, selectClass)
            intent.putExtra(EXTRA_TASK_DATA, selectCourseTask)
            return intent
        }

        @SuppressLint("CheckResult")
        fun buildStudentsAdapter(rv: RecyclerView): BindingAdapter {
            // The divider color has zero alpha, so the divider only spaces the three grid columns
            // and draws nothing.
            return rv.divider {
                orientation = DividerOrientation.GRID
                setDivider(4, true)
                setColor("#00FFFFFF")
            }.grid(3).setup {
                addType<IClassStudent>(R.layout.item_class_manage_details_student)
                // A tap flips the check only while the item is in check mode, so taps outside
                // batch adjustment do nothing.
                onClick(R.id.v_container) {
                    if (getModel<IClassStudent>().itemCheckModel) {
                        checkedSwitch(modelPosition)
                    }
                }
                // Copies the adapter's check state into the model and redraws that row, so the
                // item layout can show it.
                onChecked { pos, checked, _ ->
                    getModel<IClassStudent>(pos).itemChecked = checked
                    notifyItemChanged(pos)
                }
                // Only the forced call redraws the whole list; when leaving check mode it also
                // clears every check, so no stale selection carries into the next batch.
                onToggle { pos, toggle, force ->
                    getModel<IClassStudent>(pos).itemCheckModel = toggle
                    if (force) {
                        notifyDataSetChanged()
                        // 切到非管理并强制刷新, 全部设置为不选中
                        if (!toggle) checkedAll(false)
                    }
                }
            }
        }
    }

    /**
     * refreshClassInformation replaces this with the server's list after each successful adjust.
     */
    protected lateinit var allClass: List<CT>    // 全部班级
        private set
    /**
     * After a class reload this is swapped for the item with the same itemClassKey, or kept if
     * none matches.
     */
    protected lateinit var selectClass: CT       // 选中班级
        private set
    protected lateinit var selectTask: SelectCourseTask  // 某个排课任务
        private set
    /**
     * Created in initView; the click handlers and loadStudent use it, so they must not run before
     * initView.
     */
    private lateinit var adapter: BindingAdapter
    override fun bindView(): ActivityClassManageDetailsBinding {
        return ActivityClassManageDetailsBinding.inflate(layoutInflater)
    }

    /**
     * 学生数量容器, 是否可见
     */
    abstract val isVisibleStudentCountContainer: Boolean

    /**
     * 配置如何显示班级相关按钮
     */
    abstract fun configTopClassButton(btnClassRoomInfo: TextView, btnClassInfo: TextView)

    /**
     * 配置班级老师信息
     */
    abstract fun configClassTeacherInfo()

    /**
     * 点击开始选择学生页面
     */
    abstract fun clickStartSelectStudentActivityButton()

    /**
     * 刷新选定班级信息
     */
    open fun refreshTopClassUI() {
        viewBinding.tvClassName.text = selectClass.itemClassName
        viewBinding.tvClassAlias.text = selectClass.itemAlias
        // A blank class type name shows the placeholder "未配置" instead of empty text.
        viewBinding.tvClassTypeName.text = selectClass.itemClassTypeName.let {
            if (it.isBlank()) {
                "未配置"
            } else {
                it
            }
        }
        viewBinding.ivClassType.setImageResource(selectClass.itemClassTypeShapeId)
    }

    /**
     * 加载班级内的全部学生
     */
    abstract suspend fun loadStudentResponse(
        selectClass: CT,
        selectTask: SelectCourseTask
    ): ApiResponse<DataList<ST>>

    /**
     * Each `(toast == null) && false` shows the toast and always yields false. The fields are set
     * only after all three extras are read, so they are never left partly set.
     */
    override fun preInit(): Boolean {
        val allClass =
            intent?.getParcelableArrayListExtra<CT>(EXTRA_ALL_CLASS_DATA)
                ?: return (TipUtils.toast("班级数据异常") == null) && false
        val selectClass =
            intent?.getParcelableExtra<CT>(EXTRA_CLASS_DATA)
                ?: return (TipUtils.toast("班级数据异常") == null) && false
        val selectCourseTask = intent?.getParcelableExtra<SelectCourseTask>(
            EXTRA_TASK_DATA
        ) ?: return (TipUtils.toast("班级数据异常") == null) && false

        this.allClass = allClass
        this.selectClass = selectClass
        this.selectTask = selectCourseTask
        return super.preInit()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        transparentTitleBackground()

        viewBinding.vStudentCountContainer.visibility =
            if (isVisibleStudentCountContainer) View.VISIBLE else View.GONE
        // 刷新班级图标和班级名
        refreshTopClassUI()
        // 设置班级信息按钮显示状态
        configTopClassButton(viewBinding.tvBtnClassRoomInfo, viewBinding.tvBtnClassInfo)

        val rv: RecyclerView = viewBinding.rvMain
        adapter = buildStudentsAdapter(rv)

        // The batch state is kept in the visibility of tvConfirmAdjust. The label is set first
        // because it reads the old state.
        viewBinding.vStudentAdjust.setOnClickListener {
            // 切换批量调整状态
            if (viewBinding.tvConfirmAdjust.isGone) {
                TipUtils.toast("点击选择需要调整的学生")
                viewBinding.tvStudentAdjust.text = "退出批量调整"
            } else {
                viewBinding.tvStudentAdjust.text = "批量调整"
            }

            // Example: the confirm button is hidden, so toBatch is true. The adapter enters check
            // mode, the confirm button and its info appear, and the divide line and add button
            // hide.
            val toBatch = !viewBinding.tvConfirmAdjust.isVisible
            adapter.toggle(toBatch)
            viewBinding.tvConfirmAdjust.isVisible = toBatch
            viewBinding.tvConfirmAdjustInfo.isVisible = toBatch
            viewBinding.tvAdjustDivide.isVisible = !toBatch
            viewBinding.vStudentAdd.isVisible = !toBatch
        }
        // 添加学生
        viewBinding.vStudentAdd.setOnClickListener {
            clickStartSelectStudentActivityButton()
        }
        // 确定调整
        viewBinding.tvConfirmAdjust.setOnClickListener {
            // Only students checked in batch mode are sent on to the class picker and the request.
            val models = adapter.getCheckedModels<ST>()
            if (models.isEmpty()) {
                TipUtils.toast("请先选择需要调整的学生")
                return@setOnClickListener
            }

            // The picker is offered allClass as loaded or as last refreshed; this code does not
            // remove the current class from it.
            BottomClassSelectPopup<CT>(this).show(allClass) {
                // 确定后回调
                studentClassAdjust(it, models)
            }
        }

        // The loader is registered before showLoading, which starts the first load through this
        // callback.
        viewBinding.page.onRefresh {
            loadStudent(this)
        }.showLoading()
    }

    override fun initData() {
        // Teacher info is set up in initData, separately from the views built in initView.
        configClassTeacherInfo()
    }

    private fun loadStudent(page: PageRefreshLayout) {
        page.scope {
            val response = loadStudentResponse(selectClass, selectTask)

            // A response that isLoadEnd treats as finished clears the grid and shows the page's
            // empty state instead of appending.
            if (response.isLoadEnd()) {
                adapter.models = null
                page.showEmpty()
                return@scope
            }

            val data = response.data.list
            data.forEach {
                // Rows loaded while batch mode is on get check mode too, so they can be selected
                // like the rows already shown.
                if (viewBinding.tvConfirmAdjust.isVisible) {
                    it.itemCheckModel = true
                }
            }
            // The has-more check always returns false, so the whole class comes from one response
            // and no next page is requested.
            page.addData(data) { false }
        }
    }

    /**
     * 学生班级调整接口
     */
    abstract suspend fun putStudentClassAdjustResponse(
        targetClass: CT, students: List<ST>
    ): ApiResponse<Nil>

    /**
     * 加载班级列表
     */
    abstract suspend fun loadClassResponse(taskKey: String): ApiResponse<DataList<CT>>

    /**
     * 开始调整学生班级
     */
    protected fun studentClassAdjust(targetClass: CT, students: List<ST>) {
        // Example: with 3 students selected, the message names 3 and the target class name plus
        // alias; the request runs only if the user confirms.
        AskPopup(this).show(
            "确认分班",
            "确认将已选择的 ${students.size} 个学生调整到${targetClass.itemClassName}${targetClass.itemAlias}?"
        ) {
            if (it) {
                studentClassAdjustRequest(targetClass, students)
            }
        }
    }

    private fun studentClassAdjustRequest(targetClass: CT, students: List<ST>) {
        // Runs behind a blocking progress dialog, so the user cannot start a second adjust while
        // one is running.
        scopeDialog {
            putStudentClassAdjustResponse(targetClass, students).let {
                // Turns a failed response into an exception, so the finally block below gets it
                // and offers a retry.
                it.throwLoadEnd()
                TipUtils.toast(it.message)
                // Tells the calling screen that class membership changed.
                setResult(RESULT_OK)
                // The class reload runs in its own scope, apart from the student reload that
                // showLoading starts next.
                refreshClassInformation()
                viewBinding.page.showLoading()
            }
        }.finally { ex ->
            ex?.let {
                BottomCardAskPopup(this@BaseClassManageDetailsActivity).show {
                    title = "分班失败, 是否重试?"
                    // A null or blank error message falls back to "网络异常".
                    context = ex.message.let { if (it.isNullOrBlank()) "网络异常" else it }
                    callback = {
                        if (it) {
                            // 重试
                            studentClassAdjustRequest(targetClass, students)
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新班级信息
     */
    protected fun refreshClassInformation() {
        // Bound to the activity's lifecycle, so the reload ends if the screen is destroyed.
        scopeNetLife {
            loadClassResponse(selectTask.tackKey).let {
                it.throwLoadEnd()
                allClass = it.data.list
                // The selected class is matched by key in the new list, so the header shows fresh
                // data for the same class.
                allClass.firstOrNull { item -> selectClass.itemClassKey == item.itemClassKey }
                    ?.let { target -> selectClass = target }
                refreshTopClassUI()
            }
        }
    }
}
