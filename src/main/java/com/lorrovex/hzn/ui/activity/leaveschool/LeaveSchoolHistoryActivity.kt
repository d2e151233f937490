/*
 * Shows paged lists of stay-at-school and leave-school registrations, either for a whole class or
 * for one student, as chosen by the Param read from the launching intent. A radio group picks the
 * leave type. Each switch resets the page index to zero, clears both adapters and both caches,
 * binds the matching adapter and posts a request to the LeaveSchool endpoint. Load-more callbacks
 * from either adapter raise the shared index and request the next page, and a failed later page
 * steps the index back. Every loaded page is also appended to an unfiltered cache, so the search
 * box can filter loaded rows by user name without a new request.
 */
package com.lorrovex.hzn.ui.activity.leaveschool

import android.app.Activity
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityLeaveSchoolHistoryBinding
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.leaveSchool4
import com.lorrovex.hzn.network.bean.request.leaveSchool5
import com.lorrovex.hzn.network.bean.response.LeaveSchoolIn
import com.lorrovex.hzn.network.bean.response.LeaveSchoolOut
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.popup.BottomImagePopup
import kotlinx.parcelize.Parcelize

/**
 * Implements OnLoadMoreListener itself, so both adapters report scroll-to-end here, and the
 * current param.leaveType decides which list is extended.
 */
class LeaveSchoolHistoryActivity : IBaseActivity<ActivityLeaveSchoolHistoryBinding>(), OnLoadMoreListener {
    private val inAdapter = LeaveInAdapter()
    private val outAdapter = LeaveOutAdapter()
    /**
     * These hold every row loaded since the last reset, unfiltered and in page order. The search
     * box filters these lists, and loadData clears them whenever index is zero.
     */
    private val cacheInData = ArrayList<LeaveSchoolIn>()
    private val cacheOutData = ArrayList<LeaveSchoolOut>()
    /**
     * Zero-based page number sent with each request. Zero means a fresh load, and both leave types
     * share it, so every type switch restarts it.
     */
    private var index = 0
    /**
     * Set in preInit before initView runs. leaveType is changed in place by the radio group, so it
     * follows the list on screen.
     */
    private lateinit var param: Param


    /**
     * Without a Param extra the activity toasts and returns false without calling super.preInit().
     * Otherwise it keeps the parsed value and returns the base result.
     */
    override fun preInit(): Boolean {
        // 解析参数
        intent?.getParcelableExtra<Param>(EXTRA_PARAM)?.let {
            param = it
            return super.preInit()
        }
        toast("数据异常")
        return false
    }

    override fun bindView(): ActivityLeaveSchoolHistoryBinding {
        return ActivityLeaveSchoolHistoryBinding.inflate(layoutInflater)
    }

    // The first load is started from initView (see the tab listener there).
    override fun initData() {}

    /**
     * vContainer is shown only in CLASS mode, where the title uses the class name. The STUDENT
     * title joins the student name with the leave type text.
     */
    override fun initView() {
        // 设置标题
        setTitle(
            when (param.type) {
                Param.Type.CLASS -> {
                    viewBinding.vContainer.visibility = View.VISIBLE
                    "${param.className}登记"
                }
                Param.Type.STUDENT -> {
                    viewBinding.vContainer.visibility = View.GONE
                    "${param.studentName}${param.leaveType.text}登记"
                }
            }
        )
        // 设置列表
        viewBinding.rvMain.layoutManager = LinearLayoutManager(this)
        initAdapter()
        autoBindingAdapter()

        // 搜索框监听
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The raw text is matched as a case-sensitive substring of userName, so typing "Li"
            // keeps "Li Wei" but not "li wei". It covers only pages already cached, and a blank
            // box restores all cached rows.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotBlank() == true) {
                    when (param.leaveType) {
                        Param.LeaveType.LEAVE_IN -> {
                            inAdapter.setNewInstance(cacheInData.filter {
                                it.userName.contains(s.toString())
                            }.toMutableList())
                        }
                        Param.LeaveType.LEAVE_OUT -> {
                            outAdapter.setNewInstance(cacheOutData.filter {
                                it.userName.contains(s.toString())
                            }.toMutableList())
                        }
                    }
                } else {
                    when (param.leaveType) {
                        Param.LeaveType.LEAVE_IN -> {
                            // A copy of the cache is handed to the adapter here, so later addData
                            // calls and cache appends act on separate list instances.
                            inAdapter.setNewInstance(cacheInData.toMutableList())
                        }
                        Param.LeaveType.LEAVE_OUT -> {
                            outAdapter.setNewInstance(cacheOutData.toMutableList())
                        }
                    }
                }
            }
        })
        // 搜索框回车隐藏软键盘
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action. afterTextChanged has already filtered
                // the list, so the key only closes the keyboard.
                KeyboardUtils.hideSoftInput(this)
                true
            } else {
                false
            }
        }

        // 切换类型监听
        viewBinding.rbGroup.setOnCheckedChangeListener { _, id ->
            if (id == viewBinding.rbIn.id) {
                // 留校
                param.leaveType = Param.LeaveType.LEAVE_IN
                // Resetting to zero makes loadData clear both caches and adapters and rebind the
                // adapter before it requests the first page.
                index = 0
                loadData()
            } else if (id == viewBinding.rbOut.id) {
                // 离校
                param.leaveType = Param.LeaveType.LEAVE_OUT
                index = 0
                loadData()
            }
        }

        // 根据参数来选择按钮
        when (param.leaveType) {
            Param.LeaveType.LEAVE_IN -> {
                // The button is checked after the listener is attached, so the listener fires and
                // runs the first loadData with index zero.
                viewBinding.rbIn.isChecked = true
            }
            Param.LeaveType.LEAVE_OUT -> {
                viewBinding.rbOut.isChecked = true
            }
        }
    }

    // 分页查询
    override fun onLoadMore() {
        // The increment comes before loadData so the request carries the next page. onApiFailed
        // undoes it if that page fails.
        index++
        loadData()
    }

    /**
     * Wires both adapters: each gets the activity for its signature popup and this activity as its
     * load-more listener.
     */
    private fun initAdapter() {
        inAdapter.activity = this
        inAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // 单个查看
        inAdapter.setOnItemClickListener { _, _, position ->
            if (param.type == Param.Type.CLASS) {
                // Rows open only in CLASS mode. The clicked row's userKey and userName start
                // another instance of this activity in STUDENT mode with the same leave type.
                // position indexes the adapter's current data, which may be a filtered list.
                val item = inAdapter.data[position]
                startActivity(LeaveSchoolHistoryActivity::class) {
                    putExtra(EXTRA_PARAM, Param(
                        type = Param.Type.STUDENT,
                        leaveType = param.leaveType,
                        studentKey = item.userKey,
                        studentName = item.userName
                    ))
                }
            }
        }

        outAdapter.activity = this
        outAdapter.loadMoreModule.setOnLoadMoreListener(this)
        outAdapter.setOnItemClickListener { _, _, position ->
            if (param.type == Param.Type.CLASS) {
                // Same as the stay list: STUDENT mode ignores clicks, so a student's own history
                // opens no further screen.
                val item = outAdapter.data[position]
                startActivity(LeaveSchoolHistoryActivity::class) {
                    putExtra(EXTRA_PARAM, Param(
                        type = Param.Type.STUDENT,
                        leaveType = param.leaveType,
                        studentKey = item.userKey,
                        studentName = item.userName
                    ))
                }
            }
        }
    }

    /**
     * 自动绑定Adapter
     */
    private fun autoBindingAdapter() {
        // The RecyclerView adapter is reassigned only when it differs from the one for the current
        // leave type, so repeated calls from loadData keep an adapter that is already bound.
        when (param.leaveType) {
            Param.LeaveType.LEAVE_IN -> {
                if (viewBinding.rvMain.adapter != inAdapter) {
                    viewBinding.rvMain.adapter = inAdapter
                }
            }
            Param.LeaveType.LEAVE_OUT -> {
                if (viewBinding.rvMain.adapter != outAdapter) {
                    viewBinding.rvMain.adapter = outAdapter
                }
            }
        }
    }

    private fun loadData() {
        // A first-page load empties both lists and both caches, not just those of the current
        // type, so each type switch starts from empty data.
        if (index == 0) {
            autoBindingAdapter()
            inAdapter.setNewInstance(null)
            outAdapter.setNewInstance(null)
            cacheInData.clear()
            cacheOutData.clear()
        }
        when (param.leaveType) {
            Param.LeaveType.LEAVE_IN -> {
                loadLeaveIn()
            }
            Param.LeaveType.LEAVE_OUT -> {
                loadLeaveOut()
            }
        }
    }

    private fun loadLeaveIn() {
        // The request runs inside the state view's refresh callback. apply then triggers it with
        // showLoading for the first page and refresh for later pages.
        viewBinding.state.onRefresh {
            scope {
                val response = Post<ApiResponse<DataList<LeaveSchoolIn>>>("LeaveSchool") {
                    // CLASS mode sends the class id, year and weeks with an empty student key.
                    // STUDENT mode sends only the student key and leaves the class fields empty.
                    // Both send the page index and PAGE_SIZE.
                    when (param.type) {
                        Param.Type.CLASS -> {
                            leaveSchool5(
                                user.relKey,
                                "",
                                param.classId,
                                param.year.toString(),
                                param.weeks.toString(),
                                index,
                                PAGE_SIZE
                            )
                        }
                        Param.Type.STUDENT -> {
                            leaveSchool5(
                                user.relKey,
                                param.studentKey,
                                "",
                                "",
                                "",
                                index,
                                PAGE_SIZE
                            )
                        }
                    }
                }.await()
                // An end-of-data response on page zero means the list is empty. On later pages,
                // onApiLoadEnd marks the footer as finished.
                if (response.isLoadEnd()) {
                    if (index == 0) {
                        viewBinding.state.showEmpty()
                    } else {
                        onApiLoadEnd(inAdapter, response.message)
                    }
                } else {
                    // The cache receives every row of the page, while the adapter may receive only
                    // the rows that match the search.
                    cacheInData += response.data.list
                    onApiSuccess(inAdapter, response)
                }
            }.finally {
                // finally receives a non-null throwable only when the scope failed, so successful
                // and end-of-data responses skip the failure path.
                if (it != null) {
                    onApiFailed(inAdapter)
                }
            }
        }.apply {
            if (index == 0) showLoading() else refresh()
        }
    }

    /**
     * Mirrors loadLeaveIn with leaveSchool4 request bodies, LeaveSchoolOut rows, cacheOutData and
     * outAdapter.
     */
    private fun loadLeaveOut() {
        viewBinding.state.onRefresh {
            scope {
                val response =
                    Post<ApiResponse<DataList<LeaveSchoolOut>>>("LeaveSchool") {
                        when (param.type) {
                            Param.Type.CLASS -> {
                                leaveSchool4(
                                    user.relKey,
                                    "",
                                    param.classId,
                                    param.year.toString(),
                                    param.weeks.toString(),
                                    index,
                                    PAGE_SIZE
                                )
                            }
                            Param.Type.STUDENT -> {
                                leaveSchool4(
                                    user.relKey,
                                    param.studentKey,
                                    "",
                                    "",
                                    "",
                                    index,
                                    PAGE_SIZE
                                )
                            }
                        }
                    }.await()
                if (response.isLoadEnd()) {
                    if (index == 0) {
                        viewBinding.state.showEmpty()
                    } else {
                        onApiLoadEnd(outAdapter, response.message)
                    }
                } else {
                    cacheOutData += response.data.list
                    onApiSuccess(outAdapter, response)
                }
            }.finally {
                if (it != null) {
                    onApiFailed(outAdapter)
                }
            }
        }.apply {
            if (index == 0) showLoading() else refresh()
        }
    }

    private fun <T, VH : BaseViewHolder> onApiSuccess(
        adapter: BaseQuickAdapter<T, VH>,
        response: ApiResponse<DataList<T>>
    ) {
        // Index zero replaces the adapter's data, and later pages append the rows matching the
        // current search to it. Both paths then close the load-more footer.
        if (index == 0) {
            adapter.setNewInstance(response.data.list)
        } else {
            adapter.addData(response.data.list.filter { matchesSearch(it) })
        }
        adapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * Reads the search box at the moment a page arrives. Blank text, or an item of any other type,
     * passes. With the key "Wang", a LeaveSchoolOut named "Wang Fang" is kept.
     */
    private fun matchesSearch(item: Any?): Boolean {
        val key = viewBinding.etSearch.text?.toString().orEmpty()
        if (key.isBlank()) return true
        return when (item) {
            is LeaveSchoolIn -> item.userName.contains(key)
            is LeaveSchoolOut -> item.userName.contains(key)
            else -> true
        }
    }

    private fun onApiLoadEnd(adapter: BaseQuickAdapter<*, *>, message: String) {
        if (index == 0) {
            toast(message)
            viewBinding.state.showEmpty()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * A failed later page steps index back: a failure at index 2 leaves it at 1, so the next
     * onLoadMore asks for page 2 again. A failed first page shows the error state instead.
     */
    private fun onApiFailed(adapter: BaseQuickAdapter<*, *>) {
        if (index == 0) {
            viewBinding.state.showError()
        } else {
            index--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    class LeaveInAdapter : BaseQuickAdapter<LeaveSchoolIn, BaseViewHolder>(R.layout.item_leave_school_in),
        LoadMoreModule {
        /**
         * Set by initAdapter. The signature click does nothing while this is null.
         */
        var activity: Activity? = null

        init {
            loadMoreModule.isEnableLoadMore = true
        }

        /**
         * Binds the stay registration fields and loads the avatar as a circle with a default
         * placeholder, from the image address built from userKey. tv_sign opens the signature
         * image in a bottom popup.
         */
        override fun convert(holder: BaseViewHolder, item: LeaveSchoolIn) {
            holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_week_state, "${item.weeks}周(留校登记)")
                .setText(R.id.tv_type, item.typeName)
                .setText(R.id.tv_dormitory, item.dormitory)
                .setText(R.id.tv_phone, "联系电话: ${item.phone}")
                .setText(R.id.tv_parent_phone, "家长电话: ${item.parentPhone}")
                .setText(R.id.tv_remark, item.remark)
                .getView<ImageView>(R.id.iv_avatar)
                .loadImage(
                    ApiConfig.getJoinImageAddress(item.userKey),
                    place = R.mipmap.icon_default_user_circle,
                    isCircle = true
                )
            holder.getView<TextView>(R.id.tv_sign).setOnClickListener {
                activity?.let { BottomImagePopup(it).show("查看签名", item.signImage) }
            }
        }
    }

    class LeaveOutAdapter : BaseQuickAdapter<LeaveSchoolOut, BaseViewHolder>(R.layout.item_leave_school_out),
        LoadMoreModule {
        var activity: Activity? = null

        init {
            loadMoreModule.isEnableLoadMore = true
        }

        /**
         * Same binding as LeaveInAdapter, plus the leave and return times and without the
         * dormitory field.
         */
        override fun convert(holder: BaseViewHolder, item: LeaveSchoolOut) {
            holder.setText(R.id.tv_name, item.userName)
                .setText(R.id.tv_week_state, "${item.weeks}周(离校登记)")
                .setText(R.id.tv_type, item.typeName)
                .setText(R.id.tv_phone, "联系电话: ${item.phone}")
                .setText(R.id.tv_parent_phone, "家长电话: ${item.parentPhone}")
                .setText(R.id.tv_out_time, "离校时间: ${item.leaveTime}")
                .setText(R.id.tv_in_time, "返校时间: ${item.toTime}")
                .setText(R.id.tv_remark, item.remark)
                .getView<ImageView>(R.id.iv_avatar)
                .loadImage(
                    ApiConfig.getJoinImageAddress(item.userKey),
                    place = R.mipmap.icon_default_user_circle,
                    isCircle = true
                )
            holder.getView<TextView>(R.id.tv_sign).setOnClickListener {
                activity?.let { BottomImagePopup(it).show("查看签名", item.signImage) }
            }
        }
    }

    /**
     * Parcelized so it can travel under EXTRA_PARAM. leaveType is a var because the radio group
     * rewrites it in place.
     */
    @Parcelize
    data class Param(
        val type: Type,
        var leaveType: LeaveType,
        val classId: String,
        val className: String,
        val year: Int,
        val weeks: Int,
        val studentKey: String,
        val studentName: String
    ) : Parcelable {

        /**
         * Class-mode constructor. The student fields default to empty strings, and the CLASS
         * request does not send them.
         */
        constructor(
            type: Type,
            leaveType: LeaveType,
            classId: String,
            className: String,
            year: Int,
            weeks: Int
        ) : this(
            type = type,
            leaveType = leaveType,
            classId = classId,
            className = className,
            year = year,
            weeks = weeks,
            studentKey = "",
            studentName = ""
        )

        /**
         * Student-mode constructor used by row clicks. Class fields become empty strings and year
         * and weeks become zero, and the STUDENT request sends none of them.
         */
        constructor(
            type: Type,
            leaveType: LeaveType,
            studentKey: String,
            studentName: String
        ) : this(
            type = type,
            leaveType = leaveType,
            classId = "",
            className = "",
            year = 0,
            weeks = 0,
            studentKey = studentKey,
            studentName = studentName
        )

        enum class Type { CLASS, STUDENT }

        /**
         * text is placed in the STUDENT title after the student name.
         */
        enum class LeaveType(val text: String) { LEAVE_IN("留校"), LEAVE_OUT("离校") }
    }

    companion object {
        /**
         * Key under which preInit reads Param and row clicks write it.
         */
        const val EXTRA_PARAM = "extra_param"

        // 分页大小
        private const val PAGE_SIZE = 99
    }

}
