/*
 * Shows a paged list of school security patrol records and lets users open, add, filter and export
 * them. preInit reads the intent extras that decide the mode: a teacher key or org id from the
 * caller turns on a strict external mode that hides every title action and fixes those two
 * filters, while otherwise leaders also get export and a filter popup. The popup replaces
 * filterConfig and refreshes the page, and loadData then turns that state into a security7 request
 * for the current page index. The add and details screens trigger a refresh only when they return
 * RESULT_OK.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivitySchoolSecurityRecordBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.security12
import com.lorrovex.hzn.network.bean.request.security7
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportDownload
import com.lorrovex.hzn.network.bean.response.SecurityUser
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.shareFile
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.SchoolSecurityFilterPopup
import java.io.File

/**
 * 校内安防 - 巡查记录
 */
class SchoolSecurityRecordActivity : IBaseActivity<ActivitySchoolSecurityRecordBinding>() {

    /**
     * Passed on to the add and details screens; when it is null the title falls back to the
     * default text.
     */
    private var securityFunction: SchoolSecurityMenu.Function? = null
    /**
     * User type string that decides leader features; preInit stops the screen when the extra is
     * missing.
     */
    private var securityUserType = ""
    /**
     * Current filter, shared by list loading and export, and replaced as a whole by the filter
     * popup's callback.
     */
    private var filterConfig = SchoolSecurityFilterPopup.FilterConfig()

    /// 是否是外部跳转过来的，外部跳转过来就是严格筛选模式
    private var isExtFilterMode = false

    /**
     * External filter values; an empty string means the caller gave no value.
     */
    private var extFilterTeaKey = ""
    private var extFilterOrgId = ""

    /**
     * Runs before the view is built; returning false after the toast stops initialisation when
     * there is no user type extra.
     */
    override fun preInit(): Boolean {
        securityFunction = intent?.getParcelableExtra("extra_security_function")

        extFilterTeaKey = this.intent?.getStringExtra(EXTRA_TARGET_TEACHER_KEY).orEmpty()
        extFilterOrgId = this.intent?.getStringExtra(EXTRA_TARGET_ORG_ID).orEmpty()

        // Either value alone is enough, so an org id with an empty teacher key still enables
        // external mode, and the empty key is then sent as the teacher.
        isExtFilterMode = extFilterTeaKey.isNotBlank() || extFilterOrgId.isNotBlank()

        securityUserType = intent?.getStringExtra("extra_security_user") ?: run {
            toast("数据异常")
            return false
        }
        return super.preInit()
    }

    override fun bindView() = ActivitySchoolSecurityRecordBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle(securityFunction?.title ?: "巡查记录")
        if (isExtFilterMode) {
            // 外部跳转处理


            viewBinding.ivTitleDownload.visibility = View.INVISIBLE
            // INVISIBLE keeps the title icons' space, while the filter bar below is GONE and
            // collapses.
            viewBinding.ivTitleAdd.visibility = View.INVISIBLE
            viewBinding.vFilter.visibility = View.GONE
        } else {
            // Only leaders get the export button; the add button below is set up for every user
            // type.
            if (SecurityUser.UserType.isLeader(securityUserType)) {
                viewBinding.ivTitleDownload.visibility = View.VISIBLE
                viewBinding.ivTitleDownload.setOnClickListener {
                    // Checks the adapter's current models, so an empty filtered list shows a hint
                    // and sends no request.
                    if (viewBinding.rvMain.models.isNullOrEmpty()) {
                        longToast("当前筛选条件下没有数据可下载，请重新筛选后点击下载")
                        return@setOnClickListener
                    }

                    AskPopup(this).show("导出巡查记录", "确定导出巡查记录?") { isAgree ->
                        if (isAgree) {
                            scopeDialog {
                                // Sends the same filter fields as loadData except the page index,
                                // so the export covers every page under the current filter.
                                val resp = Post<ApiResponse<SchoolSecurityReportDownload>>("Security") {
                                    security12(
                                        relkey = user.relKey,
                                        begin = filterConfig.formatStartDate,
                                        end = filterConfig.formatEndDate,
                                        project = filterConfig.project?.key ?: "",
                                        teacher = filterConfig.teacher?.teacher ?: "",
                                        type = filterConfig.userType?.codeALLID ?: "",
                                        classId = filterConfig.org?.codeALLID ?: "",
                                    )
                                }.await()
                                // The response is passed through throwLoadEnd before its url is
                                // used.
                                throwLoadEnd(resp)

                                // Downloads the file at the returned url, then hands it to the
                                // share helper.
                                val file = Get<File>(resp.data.url).await()
                                shareFile(
                                    file
                                )
                            }
                        }
                    }
                }
            }
            viewBinding.ivTitleAdd.setOnClickListener {
                startActivityForResult(
                    SchoolSecurityRecordAddActivity::class,
                    intentBlock = {
                        putExtra("extra_security_user", securityUserType)
                        putExtra("extra_security_function", securityFunction)
                    },
                    resultCallBackHandler = { resultCode, _ ->
                        if (resultCode == RESULT_OK) {
                            // The list reloads only when the add screen reports success.
                            viewBinding.page.refresh()
                        }
                    }
                )
            }

            // Non-leaders get no filter; loadData sends their own teacher key instead.
            if (SecurityUser.UserType.isLeader(securityUserType)) {
                viewBinding.vFilter.visibility = View.VISIBLE
                viewBinding.vFilter.setOnClickListener {
                    SchoolSecurityFilterPopup(this).show(
                        config = filterConfig,
                        function = requireFunction(),
                        securityUserType = securityUserType,
                        onFilter = {
                            filterConfig = it

                            viewBinding.tvFilter.text =
                                if (filterConfig.isFilter) "当前已筛选数据（点击筛选数据）" else ""

                            viewBinding.page.refresh()
                        }
                    )
                }
            }
        }


        viewBinding.rvMain.linear().setup {
            addType<SchoolSecurityRecord>(R.layout.item_school_security_record)
            // Opens the details screen with the tapped record, the user type and the function.
            onClick(R.id.v_container) {
                val itemData = getModel<SchoolSecurityRecord>()
                startActivityForResult(
                    SchoolSecurityRecordDetailsActivity::class,
                    intentBlock = {
                        putExtra("extra_data", itemData)
                        putExtra("extra_security_user", securityUserType)
                        putExtra("func", requireFunction())
                    },
                    resultCallBackHandler = { resultCode, _ ->
                        if (resultCode == RESULT_OK) {
                            // The qualified receiver is needed because inside the setup block this
                            // refers to the adapter, not the activity.
                            this@SchoolSecurityRecordActivity.viewBinding.page.refresh()
                        }
                    }
                )
            }
        }
        // showLoading starts the first load; later refreshes and page loads also come through this
        // callback.
        viewBinding.page.onRefresh {
            loadData()
        }.showLoading()
    }

    /**
     * Declared on PageRefreshLayout so that index, addData and showEmpty refer to the page that
     * called it.
     */
    private fun PageRefreshLayout.loadData() {
        scope {
            val resp = Post<ApiResponse<DataList<SchoolSecurityRecord>>>("Security") {
                security7(
                    relkey = user.relKey,
                    teacher = if (isExtFilterMode) {
                        // External mode always uses the caller's teacher key; otherwise leaders
                        // use the optional filter teacher and other users their own teaKey.
                        extFilterTeaKey
                    } else {
                        if (SecurityUser.UserType.isLeader(securityUserType)) {
                            filterConfig.teacher?.teacher ?: ""
                        } else {
                            user.teaKey!!
                        }
                    },
                    classId = if (isExtFilterMode) {
                        // The org id from the caller overrides any org chosen in the filter.
                        extFilterOrgId
                    } else {
                        filterConfig.org?.codeALLID ?: ""
                    },
                    project = filterConfig.project?.key ?: "",
                    type = filterConfig.userType?.codeALLID ?: "",
                    begin = filterConfig.formatStartDate,
                    end = filterConfig.formatEndDate,
                    index = this@loadData.index,
                )
            }.await()

            if (resp.isLoadEnd()) {
                // Here index 0 is treated as the first page, so an empty first page shows the
                // empty state, while a later empty page appends nothing and marks the end.
                if (this@loadData.index == 0) {
                    this@loadData.showEmpty()
                } else {
                    this@loadData.addData(null) { false }
                }
            } else {
                // Every record is stamped with the leader flag before it reaches the adapter.
                val leader = SecurityUser.UserType.isLeader(securityUserType)
                val list = resp.data.list.apply {
                    this.forEach {
                        it.isLeader = leader
                    }
                }
                // The trailing lambda returning true tells the page that more pages may follow.
                this@loadData.addData(list) { true }
            }
        }
    }

    /**
     * Nothing to do here; loading is driven by the page's showLoading call.
     */
    override fun initData() {
    }


    /**
     * Keys other screens put in the intent to open this list in external mode.
     */
    companion object {
        const val EXTRA_TARGET_TEACHER_KEY = "extra_target_teacher_key"
        const val EXTRA_TARGET_ORG_ID = "extra_target_org_id"
    }
}
