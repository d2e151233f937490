/*
 * Shows the paged list of students who are excluded from automatic late marking, with a name
 * search, a date-range filter, adding through a popup, and batch deletion. Search edits and filter
 * choices write into the filter fields and then call page.refresh(). The refresh runs loadData,
 * which was registered in initData, and loadData reads those fields. The isDeleteMode flag is
 * shared by row binding, row clicks, the title menu and the back key. Selection is stored in each
 * model's selected flag, so it lasts only as long as the loaded rows do.
 */
package com.lorrovex.hzn.ui.activity.attendance

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAttendanceSettingAutoBeLateExclusionBinding
import com.lorrovex.hzn.network.ApiCoreRequest
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.coreJson
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.postCore
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.response.AutoBeLateExclusion
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.ui.popup.BottomExclusionAddPopup
import com.lorrovex.hzn.ui.popup.BottomExclusionFilterPopup
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 设置 - 自动考勤排除 - 自动迟到排除列表。
 *
 * 顶部菜单对应添加与批量删除；可按日期筛选。
 */
class AttendanceSettingAutoBeLateExclusionActivity :
    IBaseActivity<ActivityAttendanceSettingAutoBeLateExclusionBinding>() {

    /**
     * This value is sent as the request size and also decides paging: a page that returns 20 rows
     * allows another load, while 19 rows ends the list.
     */
    private val pageSize = 20
    /**
     * A blank startTime or endTime means the user has not picked that bound. The query then falls
     * back to the yearly default, but the filter popup still receives the blank value.
     */
    private var startTime = ""
    private var endTime = ""
    /**
     * This holds the trimmed search text, so whitespace-only input sends an empty name.
     */
    private var stuNameFilter = ""
    private var isDeleteMode = false

    /**
     * These references exist only so dismissAllPopups can close them. Each time a popup opens, it
     * replaces the previous reference.
     */
    private var addPopup: BottomExclusionAddPopup? = null
    private var filterPopup: BottomExclusionFilterPopup? = null
    private lateinit var adapter: BindingAdapter

    /**
     * These defaults are computed once, when the companion is initialized. They cover the year
     * that was current at that moment, and the Calendar uses the device's default time zone.
     */
    companion object {
        /** 默认起始时间：本年1月1日 */
        private val DEFAULT_START: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).let { sf ->
            java.util.Calendar.getInstance().apply { set(java.util.Calendar.MONTH, 0); set(java.util.Calendar.DAY_OF_MONTH, 1) }.let { sf.format(it.time) }
        }
        /** 默认结束时间：本年12月31日 */
        private val DEFAULT_END: String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).let { sf ->
            java.util.Calendar.getInstance().apply { set(java.util.Calendar.MONTH, 11); set(java.util.Calendar.DAY_OF_MONTH, 31) }.let { sf.format(it.time) }
        }
    }

    /** 实际传给服务端的起始时间：用户选了就用用户的，否则用默认值 */
    private val queryStartTime: String get() = startTime.ifBlank { DEFAULT_START }
    /** 实际传给服务端的结束时间：用户选了就用用户的，否则用默认值 */
    private val queryEndTime: String get() = endTime.ifBlank { DEFAULT_END }

    override fun bindView() = ActivityAttendanceSettingAutoBeLateExclusionBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("自动考勤排除学生")
        setupDualTitleMenu()
        updateFilterDateText()

        // Tapping the search box closes any open add or filter popup.
        viewBinding.etSearch.setOnClickListener { dismissAllPopups() }
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every text change reloads the list from page one.
                stuNameFilter = s?.toString()?.trim().orEmpty()
                viewBinding.page.refresh()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        // The filter icon and the visible date text open the same popup.
        val openFilter = { showFilterPopup() }
        viewBinding.ivFilter.setOnClickListener { openFilter() }
        viewBinding.tvFilterDate.setOnClickListener { openFilter() }

        // The adapter is kept so that delete mode can reach its models and redraw them.
        adapter = viewBinding.rvMain.linear().setup {
            addType<AutoBeLateExclusion>(R.layout.item_attendance_auto_be_late_exclusion)
            onBind {
                val item = getModel<AutoBeLateExclusion>()
                val checkBox = findView<CheckBox>(R.id.cb_select)
                // Checkbox visibility is read only at bind time. Any change to isDeleteMode
                // therefore needs notifyDataSetChanged to show or hide the boxes.
                checkBox.isVisible = isDeleteMode
                checkBox.isChecked = item.selected
            }
            onClick(R.id.v_container) {
                // Outside delete mode, tapping a row does nothing.
                if (!isDeleteMode) return@onClick
                val item = getModel<AutoBeLateExclusion>()
                item.selected = !item.selected
                // The whole list is redrawn so the checkbox matches the flag, and then the count
                // on the delete button is recomputed.
                notifyDataSetChanged()
                updateDeleteButton()
            }
        }

        // An empty selection only shows a toast. Otherwise deleteBatch runs only after the user
        // confirms in the ask popup.
        viewBinding.tvConfirmDelete.setOnClickListener {
            val ids = selectedIds()
            if (ids.isEmpty()) {
                toast("请先选择要删除的记录")
                return@setOnClickListener
            }
            BottomCardAskPopup(this@AttendanceSettingAutoBeLateExclusionActivity).show {
                title = "确定删除选中的 ${ids.size} 条?"
                context = "删除后这些学生在各自生效时间段内将重新参与自动迟到计算"
                callback = { if (it) deleteBatch(ids) }
            }
        }
    }

    override fun initData() {
        // loadData is registered for every refresh and load-more, and showLoading triggers the
        // first load.
        viewBinding.page.onRefresh { loadData(this) }.showLoading()
    }

    /**
     * The image menu adds students and the text menu toggles delete mode. Both use the shared
     * title layout, which is made visible here.
     */
    private fun setupDualTitleMenu() {
        findViewById<LinearLayout>(R.id.title_menu).isVisible = true
        val menuImage = findViewById<ImageView>(R.id.title_menu_image).apply { isVisible = true }
        val menuText = findViewById<TextView>(R.id.title_menu_text).apply { isVisible = true }

        menuImage.setImageResource(R.mipmap.add_blue)
        menuImage.setColorFilter(Color.WHITE)
        menuImage.setOnClickListener { addStudents() }
        updateManageMenuState()
        menuText.setOnClickListener { toggleDeleteMode() }
    }

    /**
     * In delete mode the text menu shows a cancel label with no icon. Otherwise it shows a
     * white-tinted delete icon with empty text.
     */
    private fun updateManageMenuState() {
        val menuText = findViewById<TextView>(R.id.title_menu_text)
        if (isDeleteMode) {
            menuText.text = "取消"
            menuText.setCompoundDrawables(null, null, null, null)
        } else {
            menuText.text = ""
            val icon = ContextCompat.getDrawable(this, R.mipmap.icon_title_delete)?.apply {
                setTint(Color.WHITE)
            }
            menuText.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        }
    }

    /**
     * Back first leaves delete mode, and only a second press closes the screen.
     */
    override fun onBackPressed() {
        if (isDeleteMode) {
            exitDeleteMode()
            return
        }
        super.onBackPressed()
    }

    /**
     * page.index picks the page. The values passed to coreJson follow the same order as the key
     * array. For example, 20 rows returned leaves paging open, while 7 rows closes it. A load-end
     * result or an error adds nothing and stops paging, and an error also shows its message.
     */
    private fun loadData(page: PageRefreshLayout) {
        page.scope {
            val r = postCore<DataList<AutoBeLateExclusion>>(
                ApiCoreRequest(
                    "Student/NotAttendance/Query",
                    arrayOf("relKey", "startTime", "endTime", "pageSize", "pageIndex", "stuName")
                )
            ) {
                coreJson(it, user.relKey, queryStartTime, queryEndTime, pageSize, page.index, stuNameFilter)
            }.await()
            when {
                r.isLoadEnd() -> page.addData(emptyList()) { false }
                r.code == 0 -> {
                    val rows = r.data.list.orEmpty()
                    page.addData(rows) { rows.size >= pageSize }
                }
                else -> {
                    toast(r.message)
                    page.addData(emptyList()) { false }
                }
            }
        }
    }

    /**
     * After the popup's callback fires, the list is refreshed so newly added students appear.
     */
    private fun addStudents() {
        hideSearchKeyboard()
        val popup = BottomExclusionAddPopup(this)
        popup.show(user.relKey) {
            viewBinding.page.refresh()
        }
        addPopup = popup
    }

    private fun dismissAllPopups() {
        addPopup?.takeIf { it.isShowing }?.dismiss()
        filterPopup?.takeIf { it.isShowing }?.dismiss()
    }

    private fun hideSearchKeyboard() {
        viewBinding.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(viewBinding.etSearch)
    }

    /**
     * The ids are sent as one comma-joined string, for example ["a","b"] becomes "a,b". The toast,
     * leaving delete mode and the refresh come after r.throwLoadEnd(), so they run only when that
     * call returns normally.
     */
    private fun deleteBatch(ids: List<String>) {
        scopeDialog {
            val r = postCore<Any>(ApiCoreRequest("Student/NotAttendance/Del", arrayOf("relKey", "ids"))) {
                coreJson(it, user.relKey, ids.joinToString(","))
            }.await()
            r.throwLoadEnd()
            toast(r.message)
            exitDeleteMode()
            viewBinding.page.refresh()
        }
    }

    private fun toggleDeleteMode() {
        if (isDeleteMode) exitDeleteMode() else enterDeleteMode()
    }

    /**
     * Stale selections from an earlier session are cleared before the rows are redrawn, so the
     * button starts at a count of 0.
     */
    private fun enterDeleteMode() {
        isDeleteMode = true
        updateManageMenuState()
        viewBinding.tvConfirmDelete.isVisible = true
        resetSelected()
        adapter.notifyDataSetChanged()
        updateDeleteButton()
    }

    /**
     * The button text is not recomputed here because the button is hidden. enterDeleteMode resets
     * it the next time.
     */
    private fun exitDeleteMode() {
        isDeleteMode = false
        updateManageMenuState()
        viewBinding.tvConfirmDelete.isVisible = false
        resetSelected()
        adapter.notifyDataSetChanged()
    }

    /**
     * If the models are null or cannot be cast, nothing is cleared.
     */
    @Suppress("UNCHECKED_CAST")
    private fun resetSelected() {
        (adapter.models as? List<AutoBeLateExclusion>)?.forEach { it.selected = false }
    }

    /**
     * The count comes from selectedIds, so selected rows with a blank id are not counted.
     */
    private fun updateDeleteButton() {
        viewBinding.tvConfirmDelete.text = "确定删除(${selectedIds().size})"
    }

    /**
     * Only rows that are selected and have a non-blank id are returned, in list order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun selectedIds(): List<String> {
        return (adapter.models as? List<AutoBeLateExclusion>)
            ?.filter { it.selected && it.id.isNotBlank() }
            ?.map { it.id }
            .orEmpty()
    }

    /** 显示日期筛选 Popup */
    private fun showFilterPopup() {
        // The popup receives the raw values, so unset bounds arrive blank rather than as the
        // defaults.
        hideSearchKeyboard()
        val popup = BottomExclusionFilterPopup(this)
        popup.show(startTime, endTime) { start, end ->
            startTime = start
            endTime = end
            updateFilterDateText()
            viewBinding.page.refresh()
        }
        filterPopup = popup
    }

    /**
     * The filter counts as active when either bound is set.
     */
    private fun isFilterActive(): Boolean = startTime.isNotBlank() || endTime.isNotBlank()

    /** 更新筛选栏显示 */
    private fun updateFilterDateText() {
        // An unset bound is shown as "不限". When neither bound is set the bar is hidden, even
        // though the query is still limited to the default year.
        if (isFilterActive()) {
            val start = startTime.ifBlank { "不限" }
            val end = endTime.ifBlank { "不限" }
            viewBinding.tvFilterDate.text = "已筛选日期：$start ~ $end"
            viewBinding.tvFilterDate.isVisible = true
        } else {
            viewBinding.tvFilterDate.isVisible = false
        }
    }
}
