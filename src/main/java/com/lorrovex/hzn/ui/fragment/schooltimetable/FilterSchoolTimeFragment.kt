/*
 * Shows a weekly timetable filtered by one student, teacher or class, with the filter kind taken
 * from the fragment arguments. preInit reads that kind, initView sets up the filter bar and its
 * click action, and initData starts the first timetable load and, for the class kind, the class
 * list. Choosing a person or class stores it in one of three fields and calls loadData. loadData
 * sends those keys to serverData and builds rows grouped by period, with seven weekday map
 * columns. Clicking a filled cell passes its course to adjustmentTimetable.
 */
package com.lorrovex.hzn.ui.fragment.schooltimetable

import android.os.Bundle
import android.view.View
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.column.MapColumn
import com.bin.david.form.data.table.TableData
import com.bin.david.form.listener.OnColumnItemClickListener
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.local.CodeUser
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.data33
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolTimetable
import com.lorrovex.hzn.ui.activity.schooltimetable.SchoolTimetableActivity.TimetableType
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import kotlinx.coroutines.supervisorScope

/**
 * 带有筛选条件的用户课表展示界面
 */
class FilterSchoolTimeFragment : BaseSchoolTimeFragment() {

    /**
     * 通过"args_type"参数获取页面类型
     */
    private lateinit var timetableType: TimetableType

    /**
     * 班级列表
     */
    private val classList = ArrayList<CodeBs>()

    /**
     * 当前选中的班级
     */
    private var classCodeBs: CodeBs? = null

    /**
     * 当前选中的学生
     */
    private var studentCode: CodeUser? = null

    /**
     * 当前选中的教师
     */
    private var teacherCode: CodeUser? = null

    /**
     * Returns false without calling the base preInit when the argument is missing or is not a
     * TimetableType; timetableType then stays unassigned, and reading this lateinit field would
     * throw.
     */
    override fun preInit(): Boolean {
        val type = arguments?.getSerializable(ARGS_TYPE) as? TimetableType
        if (type != null) timetableType = type
        return if (type == null) false else super.preInit()
    }

    override fun initView() {
        super.initView()
        viewBinding.apply {
            // Each branch sets the label text and, where needed, the icon; the teacher branch
            // preselects the current user's own teacher record so the first load is already
            // filtered by it.
            tvFilter.text = when(timetableType){
                TimetableType.STUDENT -> {
                    ivFilter.setImageResource(R.mipmap.icon_default_user_circle_white)
                    "选择学生"
                }
                // Only the name and key are taken from user; the four remaining fields are empty
                // strings.
                TimetableType.TEACHER -> CodeUser(this@FilterSchoolTimeFragment.user.teaName, this@FilterSchoolTimeFragment.user.teaKey, "", "", "", "").also {
                    teacherCode = it
                    loadUserAvatar(it)
                }.name
                TimetableType.CLASS -> {
                    ivFilter.setImageResource(R.mipmap.icon_class_64)
                    "选择班级"
                }

                TimetableType.ALL -> ""
            }
            // Class mode opens the sheet directly when classes are cached; otherwise
            // loadClass(true) fetches them behind a dialog and then opens the sheet itself.
            vFilter.setOnClickListener {
                when(timetableType){
                    TimetableType.STUDENT,TimetableType.TEACHER ->{
                        selectPerson(timetableType == TimetableType.TEACHER)
                    }
                    TimetableType.CLASS -> {
                        if(classList.isEmpty()){
                            loadClass(true)
                        }else{
                            showSelectClass()
                        }
                    }

                    TimetableType.ALL -> Unit
                }
            }
            vFilterContainer.visibility = View.VISIBLE
        }
    }

    /**
     * 选择组织架构中的人员
     */
    private fun selectPerson(isTeacher:Boolean){
        // The picker is opened as a single choice (false), and only the first returned entry is
        // used.
        requireBaseActivity().startSelectUserOrOrgActivity(if(isTeacher) IOrgType.TEACHER else IOrgType.STUDENT, ICheckType.PERSON, false) {
            val selectUser = it.firstOrNull()?.toCodeUser()
            viewBinding.apply {
                // An empty pick clears both person fields and still reloads, so the request goes
                // out with no person key for this kind.
                if(selectUser == null){
                    tvFilter.text = "选择${if (isTeacher) "教师" else "学生"}"
                    ivFilter.setImageResource(R.mipmap.icon_default_user_circle_white)
                    teacherCode = null
                    studentCode = null
                }else{
                    if(isTeacher){
                        teacherCode = selectUser
                    }else{
                        studentCode = selectUser
                    }
                    // The label joins org and name with a space, e.g. org "A" and name "B" give "A
                    // B".
                    tvFilter.text = "${selectUser.org} ${selectUser.name}"
                    loadUserAvatar(selectUser)
                }
                loadData()
            }
        }
    }

    private fun loadUserAvatar(selectUser: CodeUser){
        // The avatar address is built from teaKey for students and teachers alike.
        viewBinding.ivFilter.loadImage(ApiConfig.getJoinImageAddress(selectUser.teaKey), placeholder = R.mipmap.icon_default_user_circle_white, isCircle = true)
    }

    /**
     * Both requests start together; loadData runs before any class is chosen, and loadClass
     * returns at once for every kind except CLASS.
     */
    override fun initData() {
        loadData()
        loadClass(false)
    }

    /**
     * 加载班级列表
     */
    private fun loadClass(isShowDialog: Boolean){
        // Only the class kind needs the class list.
        if(timetableType != TimetableType.CLASS) return

        /**
         * 加载班级列表的协程
         */
        suspend fun api() {
            // An exception from await or throwLoadEnd still propagates out of api, so the steps
            // after api() in the calling block do not run.
            supervisorScope {
                Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    val name = user.relKey
                    val organizationId = requireBaseActivity().requireFunction().moduleKey
                    data33(name, "HYBM", organizationId)
                }
                    .await()
                    .let {
                        // If throwLoadEnd throws, classList keeps its previous contents because
                        // the replacement below is skipped.
                        it.throwLoadEnd()
                        classList.run {
                            // Clearing first makes each load replace the list instead of appending
                            // duplicates.
                            clear()
                            addAll(it.data.list)
                        }
                    }
            }
        }

        // The dialog path opens the sheet after loading; the quiet path instead auto-selects a
        // class when none is chosen yet.
        val load:NetCoroutineScope = if(isShowDialog){
            scopeDialog {
                api()
                showSelectClass()
            }
        }else{
            scopeNetLife {
                api()
                // Picks the first class whose codeALLID is longer than two characters, e.g. "01"
                // is skipped and "0101" taken; switchClass then reloads the timetable.
                if(classList.isNotEmpty() && classCodeBs == null){
                    classList.firstOrNull { clazz->
                        clazz.codeALLID.length > 2
                    }?.let {
                        switchClass(it)
                    }
                }
            }
        }
        // Visibility is checked only once, when the load starts, and the empty catch replaces the
        // scope's error handling.
        if(!isVisible){
            //Fragment隐藏不显示错误，不弹窗
            load.catch {}
        }
    }

    /**
     * 展示选择班级的浮窗
     */
    private fun showSelectClass() {
        // allData receives the original objects, while showData gets copies made by a Gson round
        // trip, so the displayed items are separate objects from those in classList.
        val popup = BottomSheetPopup(requireContext())
        popup.allData.addAll(classList.toTypedArray().asList())
        popup.showData.addAll(cloneGson.fromJson<List<CodeBs>>(cloneGson.toJson(classList.toTypedArray().asList()), object : TypeToken<List<CodeBs>>() {}.type))
        popup.viewBinding.tvTitle.text = "筛选班级"
        popup.adapter.setModels(popup.showData)
        popup.adapter.onClick(
            R.id.v_container
        ) {
            // switchClass stores the clicked class, updates the label and reloads.
            popup.dismiss()
            switchClass(getModel<CodeBs>())
            //刷新数据
        }
        popup.showPopupWindow()
    }

    /**
     * 切换班级
     */
    private fun switchClass(item:CodeBs){
        // Stored before loadData so the request uses the new codeALLID.
        classCodeBs = item
        viewBinding.tvFilter.text = item.codeAllName
        loadData()
    }

    override fun loadData(){
        // The loading view is replaced by the empty, content or error view depending on the
        // outcome.
        showLoadingView()
        scopeNetLife {
            // Unset filters are sent as empty strings, e.g. the class kind before any class is
            // chosen sends "" for all three keys.
            serverData(timetableType, classCodeBs?.codeALLID ?: "",studentCode?.teaKey ?: "",teacherCode?.teaKey ?: "").also {
                // The table is also emptied so an earlier timetable is not left on screen.
                if(it.isLoadEnd()){
                    showEmptyView()
                    table.setData(emptyList<Map<String,SchoolTimetable.Course>>())
                }else{
                    val dataList = it.data.list
                    val timeList = it.data.time
                    // Periods sort as numbers, and non-numeric ones go last: "10","2","x" become
                    // 2, 10, x, where a string sort would put 10 before 2.
                    val newDataList = dataList.sortedBy { course-> course.what.toIntOrNull() ?: Int.MAX_VALUE } //对列表排序，按节次排序
                    // groupBy keeps first-appearance order, so the rows follow the sorted periods.
                    val map = newDataList.groupBy ({it.what},{it})//按节次对列表分组
                    val list = ArrayList<Map<String,Any>>()
                    map.forEach { (what,list2)->//循环分组组成表格(一组是一行)
                        val data = LinkedHashMap<String,Any>()
                        // The time range comes from the time entry with the same period, with
                        // dropSecond applied to both ends; if none matches, the second line is
                        // empty.
                        data["what"] = "第${what}节\n${timeList.firstOrNull { time-> time.what == list2.firstOrNull()?.what }?.let { "${it.beginTime.dropSecond()}~${it.endTime.dropSecond()}" } ?: ""}"//第一列特殊处理
                        // If two courses share a period and a weekday, the later one overwrites
                        // the earlier.
                        list2.forEach { course->//循环组成每一列（一个Course是一列）
                            data[course.week] = course//以周几为Key，course为value，方便每一列取出数据进行特殊处理
                        }
                        list.add(data)//组成一行数据
                    }
                    // Weekday columns use keys "1" to "7", which must match the course week
                    // values; any cell holding no Course renders as "/".
                    table.tableData = TableData("",list,ArrayList<Column<*>>().apply {
                        add(MapColumn<Any>("节次","what").apply {
                            this.setFixed(true) //第一列固定
                        })
                        add(createColumns("星期一",1))
                        add(createColumns("星期二",2))
                        add(createColumns("星期三",3))
                        add(createColumns("星期四",4))
                        add(createColumns("星期五",5))
                        add(createColumns("星期六",6))
                        add(createColumns("星期日",7))
                    })
                    //通过数据源生成表格数据
                    showContentView()
                }
            }
        }.catch {
            //Fragment隐藏不显示错误
            if(isVisible){
                // The error view with retry is set even when the fragment is hidden; retry reruns
                // loadData with the current filters.
                handleError(it)
            }
            showErrorView {
                loadData()
            }
        }
    }

    /**
     * 创建列
     */
    private fun createColumns(weekName:String,week:Int):MapColumn<Any>{
        // Teachers see the class name under the subject; every other kind sees the teacher and the
        // room.
        return MapColumn<Any>(weekName,week.toString(),true){value->
            if(value is SchoolTimetable.Course){
                when (timetableType) {
                    TimetableType.STUDENT,TimetableType.CLASS,TimetableType.ALL -> {
                        "${value.subjectName}/${value.teacherName}\n${value.classRoom}"
                    }TimetableType.TEACHER -> {
                        "${value.subjectName}\n${value.className}"
                    }
                }
            }else "/"
        }.apply {
            // One shared listener instance serves all seven weekday columns.
            setOnColumnItemClickListener(columnItemClickListener) //设置点击事件
        }
    }

    /**
     * The period column gets no listener, and values that are not a Course are ignored.
     */
    private val columnItemClickListener : OnColumnItemClickListener<Any> =OnColumnItemClickListener<Any> { column, _, value, _ ->
        if(value is SchoolTimetable.Course){
            //点击了列（有数据的地方，"列"是一列课程）
            adjustmentTimetable(value)
        }
    }

    companion object {
        /**
         * 获取一个新的实例
         */
        fun newInstance(type: TimetableType): FilterSchoolTimeFragment {
            // The kind is stored in the arguments Bundle, which Android restores when the fragment
            // is recreated, so preInit can read it again.
            return FilterSchoolTimeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGS_TYPE, type)
                }
            }
        }

        private const val ARGS_TYPE = "args_type"
        private const val TAG_WHAT = "what"
    }
}
