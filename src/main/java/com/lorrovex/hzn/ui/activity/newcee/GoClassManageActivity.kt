/*
 * Screen for managing the classes of a selected course task: it fetches them with a
 * "SchedulingClasses" POST, filters them by tab, and lets the user open, edit or add a class.
 * Tapping a class opens a details screen, and the list refreshes only if that screen returns
 * RESULT_OK. Long-pressing a class, or using the "新增" title menu, opens GoClassSettingPopup, whose
 * callback feeds addOrUpdateClassInfo. addOrUpdateClassInfo posts the change and then calls
 * refreshClassData.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.app.Activity
import android.os.Parcelable
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.request.schedulingClasses27
import com.lorrovex.hzn.network.bean.request.schedulingClasses28
import com.lorrovex.hzn.network.bean.response.GoClassManageInformation
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.popup.GoClassSettingPopup
import kotlinx.coroutines.coroutineScope

/**
 * 功能模块： 走班分班
 */
class GoClassManageActivity : BaseClassManageActivity<GoClassManageInformation>() {
    override val functionTitle = "走班分班"
    /**
     * The tab positions 0 to 4 are the positions that filterClass accepts.
     */
    override val tabTitles = listOf("全部", "化学班", "地理班", "生物班", "政治班")

    /**
     * The response is returned unchecked and its status is left to the caller, whereas
     * addOrUpdateClassInfo checks its own response with throwLoadEnd.
     */
    override suspend fun loadClassResponse(taskKey: String): ApiResponse<DataList<GoClassManageInformation>> =
        coroutineScope {
            Post<ApiResponse<DataList<GoClassManageInformation>>>("SchedulingClasses") {
                schedulingClasses28(user.relKey, taskKey)
            }.await()
        }

    // The class attribute holds the tab index as a string
    override fun filterClass(currentClassFilterPosition: Int): List<GoClassManageInformation>? =
        if (currentClassFilterPosition == 0){
            allClass
        } else if (currentClassFilterPosition in 1..4) {
            // For example, tab 2 ("地理班") keeps only classes whose attribute is "2".
            allClass.filter { it.attribute == "${currentClassFilterPosition}" }
        } else {
            // Any other position shows a toast and returns null.
            toast("筛选数据异常")
            null
        }

    override fun onItemClick(
        bindingAdapter: BindingAdapter,
        bindingViewHolder: BindingAdapter.BindingViewHolder,
        it: SelectCourseTask
    ) {
        // The details screen receives the whole adapter list, the tapped model and the task.
        startActivityForResult(GoClassManageDetailsActivity::class, {
            BaseClassManageDetailsActivity.buildIntent(
                this,
                bindingAdapter.models as ArrayList<GoClassManageInformation>,
                bindingViewHolder.getModel<GoClassManageInformation>(),
                it
            )
        }){ code, _ ->
            if (code == Activity.RESULT_OK) { refreshClassData() }
        }
    }

    override fun onItemLongClick(
        bindingAdapter: BindingAdapter,
        bindingViewHolder: BindingAdapter.BindingViewHolder,
        it: SelectCourseTask
    ) {
        super.onItemLongClick(bindingAdapter, bindingViewHolder, it)
        val model = bindingViewHolder.getModel<GoClassManageInformation>()
        // The popup is prefilled with the class's current values. Passing model.classKey in the
        // callback makes the request update that class.
        GoClassSettingPopup(this).show(
            model.className,
            model.attribute,
            model.teacherKey,
            model.teacherName
        ) { className: String, classAttribute: String, newTeacherKey: String ->
            addOrUpdateClassInfo(
                className = className,
                classAttribute = classAttribute,
                teasherKey = newTeacherKey,
                classKey = model.classKey
            )
        }
    }

    override fun initView() {
        super.initView()
        showTitleTextMenu("新增") {
            // No classKey is passed, so it defaults to "", which makes this path create a new
            // class.
            GoClassSettingPopup(this).show { className: String, classAttribute: String, newTeacherKey: String ->
                addOrUpdateClassInfo(
                    className = className,
                    classAttribute = classAttribute,
                    teasherKey = newTeacherKey
                )
            }
        }
        toast("长按班级修改班级信息")
    }

    private fun addOrUpdateClassInfo(
        className: String,
        classAttribute: String,
        teasherKey: String,
        classKey: String = ""
    ) {
        // If no task is selected, a toast is shown and nothing is sent.
        val taskKey = currentSelectTask?.tackKey ?: kotlin.run {
            toast("选课任务异常")
            return
        }
        // scopeDialog shows a loading dialog while the request runs.
        scopeDialog {
            val response = Post<ApiResponse<Nil>>("SchedulingClasses") {
                schedulingClasses27(user.relKey, taskKey, classKey, classAttribute, className, teasherKey)
            }.await()
            // The toast and refresh run only if throwLoadEnd returns normally.
            response.throwLoadEnd()
            toast(response.message)
            refreshClassData()
        }
    }
}
