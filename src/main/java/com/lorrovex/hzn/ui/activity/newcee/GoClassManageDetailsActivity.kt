/*
 * Class detail screen for the go-class scheduling business, supplying the hooks its base activity
 * calls to load classes and students, edit the class and move students into it. All four requests
 * post to the same "SchedulingClasses" endpoint and differ only in the body built by
 * schedulingClasses27 to schedulingClasses30. The base class supplies user, selectClass,
 * selectTask and allClass, and each request reads them when it runs. Edits made here either set
 * RESULT_OK or hand the chosen students to studentClassAdjust.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityClassManageDetailsBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.SchedulingClasses30
import com.lorrovex.hzn.network.bean.request.schedulingClasses27
import com.lorrovex.hzn.network.bean.request.schedulingClasses28
import com.lorrovex.hzn.network.bean.request.schedulingClasses29
import com.lorrovex.hzn.network.bean.request.schedulingClasses30
import com.lorrovex.hzn.network.bean.response.GoClassManageInformation
import com.lorrovex.hzn.network.bean.response.GoClassManageStudent
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.ui.popup.GoClassSettingPopup

import kotlinx.coroutines.coroutineScope

/**
 * 走班管理 业务--班级详情 Activity
 */
class GoClassManageDetailsActivity : BaseClassManageDetailsActivity<GoClassManageInformation, GoClassManageStudent>() {
    override val isVisibleStudentCountContainer: Boolean = false

    /**
     * Opens the student picker for the selected class, passing a new ArrayList of all classes plus
     * the class attribute as the subject extra. Only a RESULT_OK return carrying a non-null
     * student list leads to an adjustment, so cancelling or a missing extra does nothing.
     */
    override fun clickStartSelectStudentActivityButton() {
        startActivityForResult(GoClassManageStudentAddActivity::class, {
            buildIntent(this, ArrayList(allClass), selectClass, selectTask)
                .putExtra("extra_subject", selectClass.attribute)
        }) { resultCode, intent ->
            if (resultCode == RESULT_OK) {
                intent?.getParcelableArrayListExtra<GoClassManageStudent>("extra_select_student_data")
                    ?.let {
                        // The students are moved into whichever class is selected when the result
                        // arrives.
                        studentClassAdjust(selectClass, it)
                    }
            }
        }
    }

    /**
     * Only the class-info button is shown. Its popup is prefilled with the current class name,
     * attribute and teacher, and its callback sends the edited values.
     */
    override fun configTopClassButton(btnClassRoomInfo: TextView, btnClassInfo: TextView) {
        btnClassRoomInfo.visibility = View.GONE
        btnClassInfo.visibility = View.VISIBLE

        btnClassInfo.setOnClickListener {
            GoClassSettingPopup(this).run {
                show(
                    selectClass.className,
                    selectClass.attribute,
                    selectClass.teacherKey,
                    selectClass.teacherName,
                    callback = { name, classType, teacherKey ->
                        scopeDialog {
                            //执行修改
                            Post<ApiResponse<Nil>>("SchedulingClasses") {
                                schedulingClasses27(user.relKey, selectTask.tackKey, selectClass.classKey, classType, name, teacherKey)
                            }.await().apply {
                                // The toast, result and refresh below run only if throwLoadEnd
                                // returns normally.
                                throwLoadEnd()
                                message.toast()
                                // The result is set before refreshing, so the caller still sees
                                // the change if the refresh fails.
                                setResult(Activity.RESULT_OK)
                                refreshClassInformation()
                            }
                        }
                    }
                )
            }
        }
    }

    override fun configClassTeacherInfo() {
        viewBinding.tvTeacherCharge.text = "班主任:"
    }


    /**
     * Requests the selected class's students, passing its attribute and the fixed literals 0 and
     * 9999 in the last two slots. coroutineScope only suspends until this single request
     * completes.
     */
    override suspend fun loadStudentResponse(
        selectClass: GoClassManageInformation,
        selectTask: SelectCourseTask
    ): ApiResponse<DataList<GoClassManageStudent>> {
        return coroutineScope {
            Post<ApiResponse<DataList<GoClassManageStudent>>>("SchedulingClasses") {
                schedulingClasses29(
                    user.relKey,
                    selectTask.tackKey,
                    selectClass.classKey,
                    "",
                    selectClass.attribute,
                    "",
                    0,
                    9999
                )
            }.await()
        }
    }

    /**
     * Loads the classes for the given task key and the current user.
     */
    override suspend fun loadClassResponse(taskKey: String): ApiResponse<DataList<GoClassManageInformation>> {
        return coroutineScope {
            Post<ApiResponse<DataList<GoClassManageInformation>>>("SchedulingClasses") {
                schedulingClasses28(user.relKey, taskKey)
            }.await()
        }
    }

    /**
     * Each student is sent with their own classKey beside studentKey, while the destination is
     * given once by targetClass.classKey. An empty list still sends a request with no entries.
     */
    override suspend fun putStudentClassAdjustResponse(
        targetClass: GoClassManageInformation,
        students: List<GoClassManageStudent>
    ): ApiResponse<Nil> {
        return coroutineScope {
            Post<ApiResponse<Nil>>("SchedulingClasses") {
                schedulingClasses30(user.relKey, targetClass.classKey, students.map {
                    SchedulingClasses30.AdjustStudent(it.classKey, it.studentKey)
                })
            }.await()
        }
    }
}
