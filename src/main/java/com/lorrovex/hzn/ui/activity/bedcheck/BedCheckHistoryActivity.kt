/*
 * Lists a user's dormitory bed-check records page by page, filtered by time range, building,
 * floor, room, checking teacher and check result. Each filter picker stores its choice in a
 * private field and in the on-screen label, then calls page.refresh(). That refresh runs loadData
 * with the current filters and page index. The check-result options are fetched once from the
 * "Data" endpoint into cacheCheckCode: quietly in initData, or behind a dialog on the first tap if
 * the cache is still empty. Times stay -1L until picked, and loadData reads them from the labels
 * rather than from these fields.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import android.view.View
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityBedCheckHistoryBinding
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.apart6
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.response.ApartBedCheck
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.coroutineScope

class BedCheckHistoryActivity : IBaseActivity<ActivityBedCheckHistoryBinding>() {

    companion object {

        /**
         * Code category passed to data0 when fetching the check-result options.
         */
        const val CHECK_STATE_CODE_FLAG = "ZQZT"
    }

    /**
     * 筛选开始时间
     */
    private var cacheStartTime = -1L

    /**
     * 筛选结束时间
     */
    private var cacheEndTime = -1L

    /**
     * 筛选状态编码
     */
    private val cacheCheckCode = CopyOnWriteArrayList<CodeBs>()

    /**
     * 筛选楼栋编码
     */
    private var filterBuilding = ""

    /**
     * 筛选楼层编码
     */
    private var filterFloor = ""

    /**
     * 筛选房间编码
     */
    private var filterRoom = ""

    /**
     * 筛选查寝老师
     */
    private var filterTeacher = ""

    /**
     * 筛选检查结果
     */
    private var filterState = ""

    override fun bindView(): ActivityBedCheckHistoryBinding {
        return ActivityBedCheckHistoryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("查寝记录")
        viewBinding.rvMain.linear().setup {
            addType<ApartBedCheck>(R.layout.item_bed_check_history)

            // 点击头像
            onClick(R.id.iv_avatar) {
                showImage(arrayOf(getModel<ApartBedCheck>().getStudentImage()))
            }
            // 点击拨打负责老师电话
            onClick(R.id.tv_call_teacher_charge) {
                val phoneNumber = getModel<ApartBedCheck>().masterPhone
                // Dials only a six-character number or one RegexUtils accepts as a mobile number;
                // anything else just shows a toast.
                if (phoneNumber.length == 6 || RegexUtils.isMobileSimple(phoneNumber)) {
                    startActivity(IntentUtils.getDialIntent(phoneNumber))
                } else {
                    "$phoneNumber 非电话号码".toast()
                }
            }
        }
        // 开始时间
        viewBinding.tvStartTime.setOnClickListener {
            // A picked start must not exceed a picked end; while cacheEndTime is still -1L any
            // start is accepted.
            showDateTimePicker(
                "开始日期",
                cacheStartTime,
                "yyyy-MM-dd HH:mm",
                DateTimePickMode.DATE_TIME_MODE,
                false
            ) { dateText, timestamp ->
                if (timestamp > cacheEndTime && cacheEndTime != -1L) {
                    "开始时间需小于结束时间".toast()
                    return@showDateTimePicker
                }
                // Only a valid pick updates the cached time and the label and reloads the list.
                cacheStartTime = timestamp
                viewBinding.tvStartTime.text = dateText
                viewBinding.page.refresh()
            }
        }
        // 结束时间
        viewBinding.tvEndTime.setOnClickListener {
            // There is no -1L guard here: an unset start of -1L is below any picked timestamp, so
            // any end passes until a start is chosen.
            showDateTimePicker(
                "结束日期",
                cacheEndTime,
                "yyyy-MM-dd HH:mm",
                DateTimePickMode.DATE_TIME_MODE,
                false
            ) { dateText, timestamp ->
                if (timestamp < cacheStartTime) {
                    "结束时间需大于开始时间".toast()
                    return@showDateTimePicker
                }
                cacheEndTime = timestamp
                viewBinding.tvEndTime.text = dateText
                viewBinding.page.refresh()
            }
        }
        // 选择楼栋
        viewBinding.tvApart.setOnClickListener {
            SelectStudentRoomPopup(this)
                .show(requireFunction().moduleKey) { building, floor, room ->
                    filterBuilding = building?.key ?: ""
                    filterFloor = floor?.key ?: ""
                    filterRoom = room?.key ?: ""
                    // Joins the names with dashes and skips missing parts, so building A, floor 3,
                    // room 301 gives "A-3-301" and building A alone gives "A"; null selections are
                    // stored as empty keys.
                    viewBinding.tvApart.text = "${building?.text ?: ""}${floor?.text?.run { "-$this" } ?: ""}${room?.text?.run { "-$this" } ?: ""}"
                    viewBinding.page.refresh()
                }
        }
        // 选择老师
        viewBinding.vTeacher.setOnClickListener {
            startSelectUserOrOrgActivity(
                IOrgType.TEACHER,
                ICheckType.PERSON,
                false
            ) { result ->
                if (result.isEmpty()) {
                    // An empty selection clears the avatar, the name and the teacher filter.
                    viewBinding.ivTeacher.setImageBitmap(null)
                    viewBinding.ivTeacher.visibility = View.GONE
                    viewBinding.tvTeacher.text = ""
                    filterTeacher = ""
                } else {
                    // Only the first selected user is used, and its teaKey serves both as the
                    // avatar image key and as the filter value.
                    val codeUser = result.first().toCodeUser()
                    viewBinding.ivTeacher.loadImage(
                        ApiConfig.getJoinImageAddress(codeUser.teaKey),
                        placeholder = R.mipmap.icon_default_user_circle,
                        isCircle = true
                    )
                    viewBinding.ivTeacher.visibility = View.VISIBLE
                    viewBinding.tvTeacher.text = codeUser.name
                    filterTeacher = codeUser.teaKey
                }
                // Runs in both branches, so clearing the teacher also reloads.
                viewBinding.page.refresh()
            }
        }
        // 检查结果
        viewBinding.tvState.setOnClickListener { filterCheckCode() }

        // showLoading triggers the first load through this handler.
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()
    }

    /**
     * Fetches the check-result options without a dialog so that a later tap can open the popup
     * straight away.
     */
    override fun initData() {
        // 预加载查寝结果
        filterCheckCode(true)
    }

    private fun loadData(loadPage: PageRefreshLayout) {
        loadPage.scope {
            // Labels hold "yyyy-MM-dd HH:mm" text, and ":00" is appended as seconds, so a time
            // ending "08:30" is sent ending "08:30:00"; blank labels are sent as empty strings.
            val startTime = viewBinding.tvStartTime.text.toString()
            val endTime = viewBinding.tvEndTime.text.toString()
            val response = Post<ApiResponse<DataList<ApartBedCheck>>>("Apart") {
                apart6(
                    user.relKey,
                    filterTeacher,
                    if (startTime.isBlank()) "" else "$startTime:00",
                    if (endTime.isBlank()) "" else "$endTime:00",
                    filterBuilding,
                    filterFloor,
                    filterRoom,
                    filterState,
                    loadPage.index
                )
            }.await()
            // At the end of the data, an empty batch with false tells the layout there is nothing
            // more to load; otherwise the batch is added with true so the next page can be
            // requested.
            if (response.isLoadEnd()) {
                loadPage.addData(emptyList<ApartBedCheck>()) { false }
            } else {
                loadPage.addData(response.data.list) { true }
            }
        }
    }

    private fun filterCheckCode(preLoading: Boolean = false) {
        // Fetches only while the cache is empty, and a filled cache is reused for the life of this
        // activity.
        if (cacheCheckCode.isEmpty()) {
            // The preload never opens the popup; the user-triggered path shows a dialog during the
            // request and opens the popup once the codes arrive.
            if (preLoading) {
                // 预加载先请求不用对话框
                scopeNetLife {
                    refreshCheckCodeCore()
                }
            } else {
                scopeDialog {
                    refreshCheckCodeCore()
                    this@BedCheckHistoryActivity.showCheckCode()
                }
            }
        } else {
            showCheckCode()
        }
    }

    private fun showCheckCode() {
        BottomSheetPopup(this).apply {
            // bak is the cache list itself, not a snapshot.
            val bak = cacheCheckCode
            allData.addAll(bak)
            // The JSON round trip through cloneGson gives showData new CodeBs objects, so changes
            // to the shown items leave the cached ones untouched.
            showData.addAll(cloneGson.fromJson<List<CodeBs>>(cloneGson.toJson(bak), object : TypeToken<List<CodeBs>>() {}.type))
            viewBinding.tvTitle.text = "筛选检查结果"
            adapter.models = showData
            adapter.onClick(R.id.v_container) {
                dismiss()
                this.modelPosition
                // Picking "全部", whose codeALLID is empty, clears both the filter and the label;
                // any other entry filters by its codeALLID and shows its name.
                val data = getModel<CodeBs>()
                filterState = data.codeALLID
                this@BedCheckHistoryActivity.viewBinding.tvState.text = if (data.codeALLID.isBlank()) "" else data.codeAllName
                this@BedCheckHistoryActivity.viewBinding.page.refresh()
            }
        }.showPopupWindow()
    }

    /**
     * 刷新查寝状态代码核心实现
     */
    private suspend fun refreshCheckCodeCore() {
        coroutineScope {
            val response = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, CHECK_STATE_CODE_FLAG, "")
            }.await()
            // The cache is cleared and refilled only after throwLoadEnd returns, so a call that
            // throws leaves the previous contents in place.
            response.throwLoadEnd()
            cacheCheckCode.clear()
            // "全部" with an empty ID is inserted at index 0 of the response list, making "all
            // results" the first option.
            cacheCheckCode.addAll(response.data.list.apply { add(0, CodeBs("全部", "")) })
        }
    }
}
