/*
 * Shows the administrative classes of a scheduling task in one of two modes, chosen by an intent
 * extra. In select mode a tapped class is handed back to the calling screen and this screen
 * closes. Otherwise a tap opens the details screen, and a successful result from it reloads the
 * list. The base class drives loading through loadClassResponse and tab filtering through
 * filterClass, using tabTitles for the tabs.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.content.Intent
import android.os.Parcelable
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.schedulingClasses22
import com.lorrovex.hzn.network.bean.response.ClassManageInformation
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import kotlinx.coroutines.coroutineScope

class ClassManageActivity : BaseClassManageActivity<ClassManageInformation>(){

    /**
     * Set only in preInit; it decides the title and what a tap does.
     */
    private var isSelectMode = false

    override fun preInit(): Boolean {
        // Read before super.preInit() so functionTitle and the rest of setup already see the
        // mode; a missing intent or extra means normal (non-select) mode.
        isSelectMode = intent?.getBooleanExtra(EXTRA_IS_SELECT_MODE, false) ?: false
        return super.preInit()
    }

    override val functionTitle: String get() {
        return if (isSelectMode) "选择班级" else "行政班分班"
    }

    /**
     * Tab order has to match the positions in filterClass: 0 shows all classes, 1 classType "0", 2
     * classType "1".
     */
    override val tabTitles = listOf("全部", "物理班", "历史班")

    /**
     * Posts the user's relKey and the task key to SchedulingClasses and suspends until the
     * response arrives.
     */
    override suspend fun loadClassResponse(taskKey: String): ApiResponse<DataList<ClassManageInformation>> {
        return coroutineScope {
            Post<ApiResponse<DataList<ClassManageInformation>>>("SchedulingClasses") {
                schedulingClasses22(user.relKey, taskKey)
            }.await()
        }
    }

    override fun filterClass(
        currentClassFilterPosition: Int
    ): List<ClassManageInformation>? {
        // Any position outside 0 to 2 shows a toast and returns null instead of a list.
        return when (currentClassFilterPosition) {
            0 -> allClass
            1 -> allClass.filter { it.classType == "0" }
            2 -> allClass.filter { it.classType == "1" }
            else -> {
                "筛选数据异常".toast()
                null
            }
        }
    }

    override fun onItemClick(
        bindingAdapter: BindingAdapter,
        bindingViewHolder: BindingAdapter.BindingViewHolder,
        it: SelectCourseTask
    ) {
        // In select mode the clicked class is returned to the caller instead of opening details
        if (isSelectMode) {
            val result = Intent().apply {
                putExtra(
                    EXTRA_SELECT_DATA,
                    bindingViewHolder.getModel<ClassManageInformation>() as Parcelable
                )
            }
            setResult(RESULT_OK, result)
            finish()
            return
        }
        // The details screen gets the adapter's current model list, the tapped class and the task;
        // RESULT_OK from it triggers a refresh.
        startActivityForResult(
            ClassManageDetailsActivity::class,
            {
                BaseClassManageDetailsActivity.buildIntent(
                    this,
                    bindingAdapter.models as ArrayList<ClassManageInformation>,
                    bindingViewHolder.getModel(),
                    selectCourseTask = it
                )
            },
        ) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                refreshClassData()
            }
        }
    }

    companion object {
        /**
         * The caller reads the chosen class from the result under this key after setting
         * EXTRA_IS_SELECT_MODE to true.
         */
        const val EXTRA_SELECT_DATA = "extra_select_data"
        const val EXTRA_IS_SELECT_MODE = "extra_is_select_mode"
    }
}
