/*
 * Class-management detail screen that fills in the hooks of BaseClassManageDetailsActivity for
 * regular classes. Every request here is a POST to "SchedulingClasses" whose body comes from a
 * schedulingClasses helper, keyed by user.relKey. The base screen holds the shared state
 * (selectClass, selectTask, allClass, viewBinding), and this class supplies the class, student and
 * adjustment requests through the suspend overrides. It also adds top buttons for classroom and
 * teacher info, a head-teacher label, and the capacity and subject counts.
 */
package com.lorrovex.hzn.ui.activity.newcee

import com.brarelia.msa.startActivity
import com.brarelia.msa.startActivityForResult
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.example.skapplication.Bean.ClassRoom
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.CustomNetworkException
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.request.schedulingClasses19
import com.lorrovex.hzn.network.bean.request.schedulingClasses22
import com.lorrovex.hzn.network.bean.request.schedulingClasses23
import com.lorrovex.hzn.network.bean.request.schedulingClasses24
import com.lorrovex.hzn.network.bean.request.schedulingClasses37
import com.lorrovex.hzn.network.bean.response.ClassManageInformation
import com.lorrovex.hzn.network.bean.response.ClassManageStudent
import com.lorrovex.hzn.network.bean.response.ClassTeacherInfo
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.activity.classroommanage.ClassRoomAddAndModifyActivity
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import kotlinx.coroutines.coroutineScope

class ClassManageDetailsActivity : BaseClassManageDetailsActivity<ClassManageInformation, ClassManageStudent>(){

    /**
     * Turns on the base screen's student count area; refreshTopClassUI below fills the count
     * views.
     */
    override val isVisibleStudentCountContainer: Boolean = true

    /**
     * 添加、调改班学生
     */
    override fun clickStartSelectStudentActivityButton() {
        startActivityForResult<ClassManageStudentAddActivity>(
            block = { BaseClassManageDetailsActivity.buildIntent(this, ArrayList(allClass), selectClass, selectTask) }
        ) { resultCode, data ->
            if (resultCode == RESULT_OK) {
                // The picker's result is used only on RESULT_OK with a non-null list under
                // "extra_select_student_data"; those students are then moved into the current
                // selectClass through the base's studentClassAdjust.
                data?.getParcelableArrayListExtra<ClassManageStudent>("extra_select_student_data")?.let {
                    studentClassAdjust(selectClass, it)

                }
            }
        }
    }

    /**
     * This subclass always makes both top buttons visible, unlike screens that keep them hidden.
     */
    override fun configTopClassButton(btnClassRoomInfo: TextView, btnClassInfo: TextView) {
        btnClassRoomInfo.isVisible = true
        btnClassInfo.isVisible = true
        btnClassRoomInfo.setOnClickListener {
            loadClassRoomInfo()
        }
        btnClassInfo.setOnClickListener {
            startActivity<ClassManageDetailsTeacherActivity>(
                block = { ClassManageDetailsTeacherActivity.buildIntent(this, selectClass) }
            )
        }
    }

    private fun loadClassRoomInfo() {
        scopeDialog {
            val response = Post<ApiResponse<DataList<ClassRoom>>>("SchedulingClasses") {
                schedulingClasses37(user.relKey, selectClass.codeALLID)
            }.await()
            // throwLoadEnd runs before the list is read, so the size check below only sees
            // responses it lets through.
            throwLoadEnd(response)
            // A list with zero rooms is thrown as bad class data inside scopeDialog, and one room
            // opens directly. With two or more rooms a picker maps the tapped index back to the
            // list, so tapping the second name opens list[1].
            when (response.data.list.size) {
                0 -> {
                    throw CustomNetworkException("班级数据异常")
                }
                1 -> {
                    toClassRoomManage(response.data.list[0])
                }

                else -> {
                    toast("当前班级绑定多个教室，请点击选择教室")
                    BottomSheetPopup(this@ClassManageDetailsActivity)
                        .show("选择教室", response.data.list.map { it.roomName }.toTypedArray()) { which, _ ->
                            toClassRoomManage(response.data.list[which])
                        }
                }
            }
        }
    }

    private fun toClassRoomManage(classRoom: ClassRoom) {
        val intent = Intent(this@ClassManageDetailsActivity, ClassRoomAddAndModifyActivity::class.java)
        // The chosen room goes to the add-and-modify screen under the "classroom" key.
        intent.putExtra("classroom", classRoom)
        startActivity(intent)
    }

    /**
     * 班主任
     */
    override fun configClassTeacherInfo() {
        scopeDialog {
            Post<ApiResponse<DataList<ClassTeacherInfo>>>("SchedulingClasses") {
                schedulingClasses19(
                    relKey = user.relKey,
                    classId = selectClass.codeALLID
                )
            }.await().apply {
                // The label is set only when isLoadEnd is false. The head teacher is the first
                // entry whose office is "01"; if no entry matches, "未配置" is shown instead.
                if (!isLoadEnd(this)) {
                    viewBinding.tvTeacherCharge.text = "班主任: ${data.list.find { it.office == "01" }?.teacherName ?: "未配置"}"
                } else {
                    toast("未配置教师信息")
                }
            }
        }
    }

    /**
     * coroutineScope lets the await run inside this suspend override, so the parsed response, or
     * any failure, goes back to the base caller.
     */
    override suspend fun loadClassResponse(taskKey: String): ApiResponse<DataList<ClassManageInformation>> = coroutineScope {
        Post<ApiResponse<DataList<ClassManageInformation>>>("SchedulingClasses") {
            schedulingClasses22(user.relKey, taskKey)
        }.await()
    }

    override suspend fun loadStudentResponse(selectClass: ClassManageInformation, selectTask: SelectCourseTask): ApiResponse<DataList<ClassManageStudent>> = coroutineScope {
        Post<ApiResponse<DataList<ClassManageStudent>>>("SchedulingClasses") {
            // The student lookup uses selectClass.itemClassKey and the task's tackKey, while the
            // other requests identify the class by codeALLID.
            schedulingClasses23(user.relKey, selectClass.itemClassKey, selectTask.tackKey)
        }.await()
    }

    override suspend fun putStudentClassAdjustResponse(targetClass: ClassManageInformation, students: List<ClassManageStudent>): ApiResponse<Nil> = coroutineScope {
        Post<ApiResponse<Nil>>("SchedulingClasses") {
            // Student keys are sent as one comma-joined string, so keys A and B become "A,B".
            schedulingClasses24(user.relKey, targetClass.codeALLID, students.joinToString(",") { it.studentKey })
        }.await()
    }

    override fun refreshTopClassUI() {
        // The base refresh runs first, then the four count fields are overwritten from the current
        // selectClass.
        super.refreshTopClassUI()
        with(viewBinding) {
            tvStudentCapacityAll.text = selectClass.capacity.toString()
            tvStudentCountAll.text = selectClass.total.toString()
            tvStudentCountPhysical.text = selectClass.physical.toString()
            tvStudentCountHistory.text = selectClass.history.toString()
        }
    }
}
