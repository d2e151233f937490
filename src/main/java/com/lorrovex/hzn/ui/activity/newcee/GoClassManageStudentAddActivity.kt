/*
 * Supplies the go-class specifics for a base student-add screen. It reads a go-class list and a
 * subject from the launching intent, fetches the ordinary class list from the "SchedulingClasses"
 * endpoint, and offers both lists as bottom-sheet filters. Picking a filter entry writes its key
 * into the base class's filter state and calls pageShowLoading; loadStudentResponse then sends
 * those keys with a page index. Each filter list gets a placeholder entry at position 0, and
 * picking it restores the default title. A failed class load offers a retry or leaves the screen.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.widget.LinearLayout
import android.widget.TextView
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.CustomNetworkException
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.schedulingClasses22
import com.lorrovex.hzn.network.bean.request.schedulingClasses29
import com.lorrovex.hzn.network.bean.response.ClassManageInformation
import com.lorrovex.hzn.network.bean.response.GoClassManageInformation
import com.lorrovex.hzn.network.bean.response.GoClassManageStudent
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import kotlinx.coroutines.coroutineScope

class GoClassManageStudentAddActivity: BaseClassManageStudentAddActivity<GoClassManageInformation, GoClassManageStudent>() {

    override val filterLeftDefaultText: String = "筛选行政班"
    override val filterRightDefaultText: String = "筛选走班"

    private var allClass: List<ClassManageInformation> = emptyList()

    private var allGoClass: List<GoClassManageInformation> = emptyList()

    /**
     * Returns false after a toast if either extra is missing; otherwise it stores the prepared
     * list and subject and returns whatever the base preInit returns.
     */
    override fun preInit(): Boolean {
        val allGoClass = intent?.getParcelableArrayListExtra<GoClassManageInformation>("extra_all_class")
        val subject = intent?.getStringExtra("extra_subject")
        if (allGoClass == null || subject == null) {
            toast("班级数据异常")
            return false
        }
        // Leading entry stands for "all classes"
        allGoClass.add(0, GoClassManageInformation("", "", "", "全部", 0, "", ""))
        this.allGoClass = allGoClass
        fixSubject = subject
        return super.preInit()
    }

    override fun configLeftFilter(container: LinearLayout, title: TextView) {
        container.setOnClickListener {
            val bottomSheetPopup = BottomSheetPopup(this)
            val defaultText = filterLeftDefaultText
            // Read when the popup opens, not when the listener is set. Until loadClass has stored
            // its result, the list is still the initial empty list.
            val allClass = allClass
            bottomSheetPopup.allData.addAll(allClass)
            // The Gson round trip gives showData new objects that are equal in content to allData
            // but are not the same instances.
            bottomSheetPopup.showData.addAll(
                cloneGson.fromJson<List<ClassManageInformation>>(
                    cloneGson.toJson(allClass),
                    object : TypeToken<List<ClassManageInformation>>() {}.type
                )
            )
            bottomSheetPopup.viewBinding.tvTitle.text = defaultText
            bottomSheetPopup.adapter.models = bottomSheetPopup.showData
            bottomSheetPopup.adapter.onClick(R.id.v_container) {
                bottomSheetPopup.dismiss()
                // Position 0 is the placeholder. The title goes back to the default text, but the
                // key is still taken from the placeholder item.
                val position = modelPosition
                val item = getModel<ClassManageInformation>()

                filterClassId = item.itemClassKey
                title.text = if (position == 0) {
                    filterLeftDefaultText
                } else {
                    item.itemClassName
                }
                // Called only after filterClassId is updated, so the next load uses the new
                // filter.
                pageShowLoading()

            }
            bottomSheetPopup.showPopupWindow()
        }
    }

    override fun configRightFilter(container: LinearLayout, title: TextView) {
        container.setOnClickListener {
            val bottomSheetPopup = BottomSheetPopup(this)
            val defaultText = filterRightDefaultText
            val allGoClass = allGoClass
            bottomSheetPopup.allData.addAll(allGoClass)
            bottomSheetPopup.showData.addAll(
                cloneGson.fromJson<List<GoClassManageInformation>>(
                    cloneGson.toJson(allGoClass),
                    object : TypeToken<List<GoClassManageInformation>>() {}.type
                )
            )
            bottomSheetPopup.viewBinding.tvTitle.text = defaultText
            bottomSheetPopup.adapter.models = bottomSheetPopup.showData
            // Mirrors the left filter, but writes filterGoClassKey from the go-class list.
            bottomSheetPopup.adapter.onClick(R.id.v_container) {
                bottomSheetPopup.dismiss()
                val position = modelPosition
                val item = getModel<GoClassManageInformation>()

                filterGoClassKey = item.itemClassKey
                title.text = if (position == 0) {
                    filterRightDefaultText
                } else {
                    item.itemClassName
                }
                pageShowLoading()

            }
            bottomSheetPopup.showPopupWindow()
        }
    }

    /**
     * The request runs as a child of this suspend call, and await returns the parsed response. The
     * arguments pass, in order, the user key, the task key, the go-class filter, the class filter,
     * the subject, the student name and the page index.
     */
    override suspend fun loadStudentResponse(index: Int): ApiResponse<DataList<GoClassManageStudent>> =
        coroutineScope {
            Post<ApiResponse<DataList<GoClassManageStudent>>>("SchedulingClasses") {
                schedulingClasses29(
                    user.relKey,
                    selectTask.tackKey,
                    filterGoClassKey,
                    filterClassId,
                    filterSubject,
                    filterStudentName,
                    index
                )
            }.await()
        }

    /**
     * This is a getter, so the text is rebuilt from selectClass on every read.
     */
    override val configConfirmButtonText: String
        get() =
            "加入 ${selectClass.itemClassName}"

    override fun initData() {
        super.initData()
        loadClass()
    }

    /**
     * Runs the request under scopeDialog. The list is stored only if throwLoadEnd returns, so
     * after a failure allClass keeps its previous value.
     */
    private fun loadClass() {
        scopeDialog {
            val apiList = Post<ApiResponse<DataList<ClassManageInformation>>>("SchedulingClasses") {
                schedulingClasses22(user.relKey, selectTask.tackKey)
            }.await()
            throwLoadEnd(apiList)
            val all = apiList.data.list
            // Leading entry stands for "all classes"
            all.add(0,
                ClassManageInformation("", 0, "", "",
                    "", "全部", "", 0, 0, 0, 0)
            )
            allClass = all
        }.finally {
            // A non-null value means the load failed. The prompt cannot be dismissed by tapping
            // outside or pressing back, so the user has to choose to retry or to leave.
            if (it != null) {
                BottomCardAskPopup(this@GoClassManageStudentAddActivity).show {
                    title = "网络异常, 是否重试?"
                    context = (
                        (it as? CustomNetworkException)?.message ?: "网络请求失败"
                    )
                    outSideDismiss = false
                    backPressEnable = false
                    callback = { yes ->
                        if (yes) {
                            loadClass()
                            pageShowLoading()
                        } else {
                            this@GoClassManageStudentAddActivity.onBackPressed()
                        }
                    }
                }
            }
        }
    }

}
