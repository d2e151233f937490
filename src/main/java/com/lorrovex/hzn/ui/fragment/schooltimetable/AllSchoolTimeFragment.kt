/*
 * Loads the whole timetable from the server and shows it as a grid: one row per class and, under
 * each weekday header, one sub-column per lesson number. loadData groups the courses by class into
 * maps keyed "week-lesson", and createColumns builds MapColumns that read the same keys, so both
 * places must use one key format. Tapping a cell that holds a course passes it to
 * adjustmentTimetable, and cells without one show "/".
 */
package com.lorrovex.hzn.ui.fragment.schooltimetable

import android.os.Bundle
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.column.MapColumn
import com.bin.david.form.data.table.TableData
import com.bin.david.form.listener.OnColumnItemClickListener
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.bean.response.SchoolTimetable
import com.lorrovex.hzn.ui.activity.schooltimetable.SchoolTimetableActivity

class AllSchoolTimeFragment : BaseSchoolTimeFragment() {

    companion object {
        private const val TAG_CLASS_NAME = "class_name"

        fun newInstance() = AllSchoolTimeFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * The same listener is shared by every lesson column, and only cells whose value is a course
     * react to a tap.
     */
    private val columnItemClickListener = OnColumnItemClickListener<Any> { _, _, value, _ ->
        if (value is SchoolTimetable.Course) {
            adjustmentTimetable(value)
        }
    }

    override fun initData() {
        loadData()
    }

    override fun loadData() {
        showLoadingView()
        scopeNetLife {
            val res = serverData(SchoolTimetableActivity.TimetableType.ALL)
            // When this check is true, the table is cleared and the response message is shown
            // instead of any columns.
            if (res.isLoadEnd()) {
                showEmptyView()
                res.message.toast()
                table.setData(emptyList())
                return@scopeNetLife
            }
            val list = res.data.list
            val timeList = res.data.time

            // One row per class, cells keyed by "week-lesson"
            val rawClass = list.sortedBy { it.classId }
            // Sorting first gives rows in ascending classId order, because groupBy keeps the order
            // in which keys first appear.
            val classTimetableWithFull = rawClass.groupBy { it.classId }.values
            val tableData = classTimetableWithFull.map {
                val map = LinkedHashMap<String, Any>()
                // The first non-null className in the group is used, or an empty string if there
                // is none.
                map[TAG_CLASS_NAME] = it.firstOrNull { course -> course.className != null }?.className.orEmpty()
                for (item in it) {
                    // If two courses share a weekday and lesson number, the later one in the list
                    // overwrites the earlier cell.
                    map["${item.week}-${item.what}"] = item
                }
                map
            }

            val columns = arrayListOf<Column<*>>()
            // The column is fixed so class names stay in view while the day columns scroll
            // sideways.
            columns.add(MapColumn<Any>("班级", TAG_CLASS_NAME).apply {
                isFixed = true
            })
            columns.add(createColumns("星期一", 1, list, timeList))
            columns.add(createColumns("星期二", 2, list, timeList))
            columns.add(createColumns("星期三", 3, list, timeList))
            columns.add(createColumns("星期四", 4, list, timeList))
            columns.add(createColumns("星期五", 5, list, timeList))
            columns.add(createColumns("星期六", 6, list, timeList))
            columns.add(createColumns("星期日", 7, list, timeList))

            // The class column is found by its header text, so renaming that header also requires
            // changing this check.
            columns.forEach { column ->
                if (column.columnName == "班级") {
                    column.width = 160
                } else {
                    column.children.forEach { info ->
                        info.width = 240
                    }
                }
            }

            table.tableData = TableData("", tableData, columns)
            showContentView()
        }
    }

    /**
     * Each weekday gets lessons 1 through its highest lesson number across all classes, so classes
     * with fewer lessons show "/" in the extra cells. For example, if Monday's courses have
     * lessons "1" and "3", this builds keys "1-1", "1-2" and "1-3".
     */
    private fun createColumns(
        weekName: String,
        week: Int,
        rawClass: List<SchoolTimetable.Course>,
        timeList: List<SchoolTimetable.Time>
    ): Column<Any> {
        // Highest lesson number on this weekday, 0 if none or not numeric
        val maxCnt = runCatching {
            // "what" is compared as a number, so "10" sorts above "9"; an empty or non-numeric
            // list gives 0.
            rawClass.filter { it.week == week.toString() }
                .mapNotNull { it.what.toIntOrNull() }.maxOrNull() ?: 0
        }.getOrDefault(0)

        val columns = mutableListOf<Column<*>>()
        if (maxCnt > 0) {
            for (index in 1..maxCnt) {
                // The time entry is looked up once per column and captured by the formatter, and a
                // missing entry leaves the third line blank.
                val time = timeList.firstOrNull { it.week == week.toString() && it.what == index.toString() }

                val column = MapColumn<Any>(index.toString(), "$week-$index", true) {
                    if (it is SchoolTimetable.Course) {
                        val bottomStr = if (time == null) {
                            ""
                        } else {
                            "${time.beginTime.dropSecond()}~${time.endTime.dropSecond()}"
                        }
                        "${it.subjectName}/${it.teacherName}\n${it.className}\n${bottomStr}"
                    } else {
                        "/"
                    }
                }.apply {
                    onColumnItemClickListener = columnItemClickListener
                }

                columns += column
            }
        }
        // When maxCnt is 0, the weekday header is returned with no child columns.
        return Column<Any>(weekName, columns.toList())
    }
}
