/*
 * Holds the currently selected timetable task as LiveData, null until the activity sets one.
 */
package com.lorrovex.hzn.ui.activity.schooltimetable

import androidx.lifecycle.MutableLiveData
import com.lorrovex.hzn.network.bean.response.SelectCourseTask
import com.lorrovex.hzn.ui.base.IBaseViewModel

class SchoolTimetableViewModel : IBaseViewModel() {

    // 当前选中的课表任务
    val tack = MutableLiveData<SelectCourseTask?>(null)

}
