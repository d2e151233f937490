/*
 * Shows a paged list of the teachers of one class, which arrives through the intent, and lets the
 * user add a teacher or edit one by long press. preInit reads the class and stops setup when it is
 * missing; initView builds the adapter and starts the first page load; initData fetches office
 * codes and then subjects. Those two lists are shared state: the "新增" add menu appears only after
 * both requests succeed, and long-press editing is refused while either list is empty. Each add or
 * edit posts the popup's values to the server and then refreshes the list.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.content.Intent
import android.util.Log
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.CustomNetworkException
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.schedulingClasses19
import com.lorrovex.hzn.network.bean.request.schedulingClasses2
import com.lorrovex.hzn.network.bean.request.schedulingClasses25
import com.lorrovex.hzn.network.bean.response.ClassManageInformation
import com.lorrovex.hzn.network.bean.response.ClassManageSubject
import com.lorrovex.hzn.network.bean.response.ClassTeacherInfo
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.ui.popup.ClassSettingPopup

class ClassManageDetailsTeacherActivity: IBaseActivity<LayoutRecyclerviewBinding>() {

    private lateinit var adapter: BindingAdapter
    /**
     * Office codes for the popup, filled only by loadConfigSubjectAndOffice after both of its
     * requests succeed.
     */
    private val configOffice = mutableListOf<CodeBs>()
    private val configSubjects = mutableListOf<ClassManageSubject>()
    /**
     * Set in preInit; loadData and addOrModifyTeacher read it, so they must not run before preInit
     * has returned true.
     */
    private lateinit var currentClass: ClassManageInformation

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        // Returning false without a class stops the base setup, so no request is sent with a
        // missing class id.
        val currentClass: ClassManageInformation? = intent?.getParcelableExtra(EXTRA_CLASS)
        return if (currentClass != null) {
            this.currentClass = currentClass
            super.preInit()
        } else {
            toast("班级数据异常")
            false
        }
    }

    override fun initView() {
        setTitle("班级信息")
        adapter = viewBinding.rvMain.linear().setup {
            addType<ClassTeacherInfo>(R.layout.item_class_manage_details_teacher)
            onLongClick(R.id.v_container) {
                // The configuration loads asynchronously, so a long press before it arrives only
                // shows a loading toast.
                if (configOffice.isNotEmpty() && configSubjects.isNotEmpty()) {
                    val model = getModel<ClassTeacherInfo>()
                    ClassSettingPopup(this@ClassManageDetailsTeacherActivity)
                        .show(
                            configOffice,
                            configSubjects,
                            model.teacherKey,
                            model.teacherName,
                            model.office,
                            model.officeName,
                            model.subjects,
                            model.subjectsName,
                            model.phone
                        ) { key, type, subject, phone ->
                            addOrModifyTeacher(key, type, subject, phone)
                        }
                } else {
                    toast("数据加载中")
                }
            }
        }
        // loadData serves both pull-to-refresh and load-more; showLoading triggers the first page.
        viewBinding.page.onRefresh(::loadData).showLoading()
    }

    override fun initData() {
        loadConfigSubjectAndOffice()
    }

    fun loadData(page: PageRefreshLayout) {
        page.scope {
            // Requests page.index with 20 teachers per page for this user and class.
            val a = Post<ApiResponse<DataList<ClassTeacherInfo>>>("SchedulingClasses") {
                schedulingClasses19(
                    user.relKey,
                    currentClass.codeALLID,
                    page.index,
                    20
                )
            }.await()

            // A load-end response adds nothing and reports no more pages; any other response
            // appends its list and reports that more may follow, so paging stops only when a later
            // request signals the end.
            if (a.isLoadEnd()) {
                page.addData(listOf<ClassTeacherInfo>()) {
                    false
                }
            } else {
                page.addData(a.data.list) {
                    true
                }
            }
        }
    }

    private fun loadConfigSubjectAndOffice() {
        scopeLife {
            val a = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(
                    user.relKey,
                    "BJZW",
                    ""
                )
            }.await()

            // A failure here aborts the scope before the subject request, and the finally block
            // below receives the error.
            a.throwLoadEnd()

            val b = Post<ApiResponse<List<ClassManageSubject>>>("SchedulingClasses") {
                schedulingClasses2(
                    user.relKey,
                    ""
                )
            }.await()

            b.throwLoadEnd()

            // Both lists are filled together after both requests pass, so a failed attempt leaves
            // them empty and a retry starts clean.
            configOffice.addAll(a.data.list)
            configSubjects.addAll(b.data)

            showTitleTextMenu("新增") {
                ClassSettingPopup(this@ClassManageDetailsTeacherActivity).show(
                    configOffice,
                    configSubjects
                ) { name, type, subject, phone ->
                    addOrModifyTeacher(name, type, subject, phone)
                }
            }
        } finally {
            // it holds the failure, or null on success; only a CustomNetworkException supplies its
            // own message, and other errors show generic text.
            if (it != null) {
                Log.d("xxx", it.stackTraceToString())
                BottomCardAskPopup(this@ClassManageDetailsTeacherActivity).show {
                    title = "网络请求失败, 是否重试?"
                    // Back press is disabled so the user must either retry or leave, since the
                    // screen cannot add or edit without this data.
                    backPressEnable = false
                    context = (if (it is CustomNetworkException) it.message else null) ?: "网络错误"
                    callback = { res ->
                        if (res) {
                            loadConfigSubjectAndOffice()
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * One request serves both cases: editing passes the teacher's existing key, while adding
     * passes the popup's first value.
     */
    private fun addOrModifyTeacher(
        key: String,
        type: String,
        subject: String,
        phone: String
    ) {
        scopeDialog {
            val res = Post<ApiResponse<Nil>>("SchedulingClasses") {
                schedulingClasses25(
                    user.relKey,
                    currentClass.codeALLID,
                    key,
                    type,
                    subject,
                    phone
                )
            }.await()

            // Stops on a failed response, leaving the list as it was; success shows the server's
            // message and reloads the list.
            res.throwLoadEnd()

            toast(res.message)

            viewBinding.page.refresh()
        }
    }

    companion object {

        private const val EXTRA_CLASS = "extra_class"

        /**
         * Writes the class into the caller's intent and returns that same intent; preInit reads it
         * back under EXTRA_CLASS.
         */
        fun buildIntent(intent: Intent, classManageInformation: ClassManageInformation): Intent {
            intent.putExtra(EXTRA_CLASS, classManageInformation)
            return intent
        }
    }
}
