/*
 * Lists students that can be added to a class, with subject and class filters and paged loading.
 * preInit reads the class list from the intent and puts a placeholder entry first. The two filter
 * popups write the shared filterSubject, filterChoose and filterClassId fields, then switch the
 * page to its loading state. loadStudentResponse sends those fields with the page index to the
 * SchedulingClasses endpoint.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.widget.LinearLayout
import android.widget.TextView
import com.drake.net.Post
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.schedulingClasses21
import com.lorrovex.hzn.network.bean.response.ClassManageInformation
import com.lorrovex.hzn.network.bean.response.ClassManageStudent
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import kotlinx.coroutines.coroutineScope

class ClassManageStudentAddActivity : BaseClassManageStudentAddActivity<ClassManageInformation, ClassManageStudent>() {

    /**
     * Set only in preInit and read by the right filter popup, so touching it before preInit
     * succeeds throws.
     */
    private lateinit var allClass: List<ClassManageInformation>

    /**
     * In the left filter, index 0 clears the subject filter, and "未选科" sets filterChoose to "0"
     * rather than a subject.
     */
    private val filterSubjects = arrayOf("全部", "未选科", "物理", "历史")

    override fun preInit(): Boolean {
        // Inserts the placeholder into the list from the intent, so position 0 in the class popup
        // stands for no specific class.
        intent?.getParcelableArrayListExtra<ClassManageInformation>("extra_all_class")?.let {
            it.add(
                0,
                ClassManageInformation(
                    alias = "",
                    capacity = 0,
                    classType = "",
                    classTypeName = "",
                    codeALLID = "",
                    codeAllName = "全部",
                    codeName = "",
                    history = 0,
                    physical = 0,
                    selectTotal = 0,
                    total = 0,
                )
            )
            allClass = it
        } ?: toast("班级数据异常").let { return@preInit false }

        return super.preInit()
    }

    override val configConfirmButtonText: String
        get() {
            return "加入 ${selectClass.itemClassName}${selectClass.itemAlias}"
        }

    override val filterLeftDefaultText: String = "筛选科目"

    override val filterRightDefaultText: String = "筛选班级"

    override fun configLeftFilter(container: LinearLayout, title: TextView) {
        container.setOnClickListener {
            BottomSheetPopup(this)
                .show(filterLeftDefaultText, filterSubjects) { which, text ->
                    filterChoose = ""
                    when (which) {
                        0 -> {
                            title.text = filterLeftDefaultText
                            filterSubject = ""
                        }
                        else -> {
                            title.text = text
                            if (text.equals("未选科")) {
                                filterSubject = ""
                                filterChoose = "0"
                            } else {
                                filterSubject = text
                            }
                        }
                    }
                    pageShowLoading()
                }
        }
    }

    /** 配置右侧过滤条件*/
    override fun configRightFilter(container: LinearLayout, title: TextView) {
        container.setOnClickListener {
            // 显示
            BottomSheetPopup(this).show(filterRightDefaultText, allClass) { position, item ->
                filterClassId = item.itemClassKey
                title.text = if (position == 0) {
                    filterRightDefaultText
                } else {
                    item.itemClassName
                }
                viewBinding.page.showLoading()
            }
        }
    }

    override suspend fun loadStudentResponse(index: Int): ApiResponse<DataList<ClassManageStudent>> {
        return coroutineScope {
            // Awaited inside coroutineScope, so the request runs in a child scope of the calling
            // coroutine and this call returns once it completes.
            Post<ApiResponse<DataList<ClassManageStudent>>>("SchedulingClasses") {
                schedulingClasses21(
                    user.relKey,
                    selectTask.tackKey,
                    filterStudentName,
                    filterClassId,
                    filterSubject,
                    filterChoose,
                    index
                )
            }.await()
        }
    }

}
