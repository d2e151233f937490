/*
 * Shows a paged list of class quantification patrol records, each page loaded from the
 * "ClassQuantification" endpoint with a security7 request. Launch extras pick one of two modes. A
 * non-blank target teacher key or org id turns on external-filter mode, which hides the download,
 * add and filter controls and fixes the query to those ids. Otherwise the user type string decides
 * which controls appear. The filter popup replaces filterConfig, which both the list query and the
 * export read, and filter changes or an OK result from a child screen call page.refresh(), which
 * reruns loadData.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import android.app.Activity
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
import com.lorrovex.hzn.ui.popup.ClassQuantificationFilterPopup
import java.io.File

/**
 * 班级量化-巡查记录
 */
class ClassQuantificationRecordActivity : IBaseActivity<ActivitySchoolSecurityRecordBinding>() {

    /**
     * Intent extra keys. A non-blank value under either key switches the screen into
     * external-filter mode.
     */
    companion object {
        const val EXTRA_TARGET_ORG_ID = "extra_target_org_id"
        const val EXTRA_TARGET_TEACHER_KEY = "extra_target_teacher_key"
    }

    /**
     * 目标受检教师的KEY。
     */
    private var extFilterTeaKey = ""

    /**
     * 目标受检教师的组织机构ID。
     */
    private var extFilterOrgId = ""

    /**
     * 查询时间段范围。
     */
    private var extFilterTimeline: Pair<String, String>? = null

    /**
     * Set in preInit when extFilterTeaKey or extFilterOrgId is non-blank. loadData then sends
     * those ids in place of the filter values and sends the filter flag as "1".
     */
    private var isExtFilterMode = false
    /**
     * May be null. The title then falls back to a default, and the value is still forwarded to the
     * add screen as is.
     */
    private var securityFunction: SchoolSecurityMenu.Function? = null
    /**
     * Required launch value. It decides leader-only download and filter, and whether the add
     * button is hidden for BJKH_VIEW_ME.
     */
    private var securityUserType = ""
    /**
     * Starts as a default config and is replaced whole by the filter popup callback. Blank or null
     * fields are sent as empty strings.
     */
    private var filterConfig = ClassQuantificationFilterPopup.FilterConfig()


    override fun preInit(): Boolean {
        securityFunction = intent?.getParcelableExtra("extra_security_function")
        this.extFilterTeaKey = intent?.getStringExtra(EXTRA_TARGET_TEACHER_KEY) ?: ""
        this.extFilterOrgId = intent?.getStringExtra(EXTRA_TARGET_ORG_ID) ?: ""
        // For example, teacher key "" and org id "A1" still gives true, because either id alone is
        // enough.
        this.isExtFilterMode = this.extFilterTeaKey.isNotBlank() || this.extFilterOrgId.isNotBlank()
        this.extFilterTimeline =
            intent?.getSerializableExtra("extra_data_timeline") as Pair<String, String>?

        securityUserType = intent?.getStringExtra("extra_security_user") ?: let {
            // Only a missing extra fails here. An empty string is accepted, because the elvis
            // fallback runs only on null.
            toast("数据异常")
            return false
        }
        return super.preInit()
    }

    override fun bindView(): ActivitySchoolSecurityRecordBinding {
        return ActivitySchoolSecurityRecordBinding.inflate(this.layoutInflater)
    }

    override fun initView() {
        setTitle(securityFunction?.title ?: "巡查记录")

        // 显示时间段
        extFilterTimeline?.let {
            // Only shown as a toast. loadData applies these bounds only where the filter's own
            // start or end date is blank.
            toast("数据时间段: ${it.first} ~ ${it.second}")
        }

        // 是否是外部查询数据模式。
        if (this.isExtFilterMode) {
            // 隐藏下载按钮
            viewBinding.ivTitleDownload.isInvisible = true
            // 隐藏添加监查记录的按钮
            viewBinding.ivTitleAdd.isInvisible = true
            // 隐藏筛选按钮
            viewBinding.vFilter.isGone = true
        } else {
            // 班级量化负责人 有下载功能
            if (SecurityUser.UserType.isClassQuantificationLeader(securityUserType)) {
                // Download exists only for a class quantification leader outside external-filter
                // mode.
                viewBinding.ivTitleDownload.isVisible = true
                viewBinding.ivTitleDownload.setOnClickListener {

                    // Export is refused while the list holds no loaded models, whether the list is
                    // null or empty.
                    if (viewBinding.rvMain.models.isNullOrEmpty()) {
                        longToast("当前筛选条件下没有数据可下载，请重新筛选后点击下载")
                        return@setOnClickListener
                    }

                    AskPopup(this@ClassQuantificationRecordActivity).show(
                        "导出巡查记录", "确定导出巡查记录?"
                    ) {
                        // The popup passes true only when the user confirms.
                        if (it) {
                            scopeDialog {
                                val response = Post<ApiResponse<SchoolSecurityReportDownload>>("ClassQuantification") {
                                    // Uses the same filter fields as the list query, without the
                                    // external-filter fallbacks, since export is hidden in that
                                    // mode.
                                    security12(
                                        user.relKey,
                                        filterConfig.formatStartDate,
                                        filterConfig.formatEndDate,
                                        filterConfig.project?.key ?: "",
                                        filterConfig.teacher?.teacher ?: "",
                                        filterConfig.userType?.codeALLID ?: "",
                                        filterConfig.org?.codeALLID ?: ""
                                    )
                                }.await()
                                response.throwLoadEnd()
                                // The second request fetches the report from the URL returned by
                                // the first. Both run in one dialog scope, so the dialog stays
                                // until the file is handed to shareFile.
                                this@ClassQuantificationRecordActivity.shareFile(
                                    Get<File>(response.data.url).await()
                                )
                            }
                        }
                    }
                }
            }

            // 班级量化 BJKH_VIEW_ME 隐藏添加监查记录按钮，其余可用
            if (SecurityUser.UserType.of(securityUserType) == SecurityUser.UserType.BJKH_VIEW_ME) {
                // Every user type except BJKH_VIEW_ME, leaders included, gets the add button.
                viewBinding.ivTitleAdd.isInvisible = true
            } else {
                viewBinding.ivTitleAdd.setOnClickListener {
                    startActivityForResult(ClassQuantificationRecordAddActivity::class, {
                        putExtra("extra_security_user", securityUserType)
                        putExtra("extra_security_function", securityFunction)
                    }) { code, _ ->
                        if (code == Activity.RESULT_OK) {
                            // Reloads from the first page so a newly added record appears.
                            viewBinding.page.refresh()
                        }
                    }
                }
            }

            // 班级量化负责人才能使用筛选功能
            if (SecurityUser.UserType.isClassQuantificationLeader(securityUserType)) {
                // Only leaders can open the filter popup, so for other users filterConfig keeps
                // its defaults.
                viewBinding.vFilter.isVisible = true
                viewBinding.vFilter.setOnClickListener {
                    ClassQuantificationFilterPopup(this@ClassQuantificationRecordActivity).show(
                        filterConfig,
                        requireFunction(),
                        securityUserType
                    ) {
                        filterConfig = it
                        // The hint text is cleared when the new config reports no active filter.
                        viewBinding.tvFilter.text = if (filterConfig.isFilter()) {
                            "当前已筛选数据（点击筛选数据）"
                        } else {
                            ""
                        }
                        viewBinding.page.refresh()
                    }
                }
            }
        }

        viewBinding.rvMain.linear().setup {
            addType<SchoolSecurityRecord>(R.layout.item_school_security_record)
            // Opens the details screen for the tapped record. An OK result reloads the list, as
            // after adding.
            R.id.v_container.onClick {
                val model = getModel<SchoolSecurityRecord>()
                startActivityForResult(ClassQuantificationRecordDetailsActivity::class, {
                    putExtra("extra_data", model)
                    putExtra("extra_security_user", securityUserType)
                    putExtra("func", requireFunction())
                }) { code, _ ->
                    if (code == Activity.RESULT_OK) {
                        this@ClassQuantificationRecordActivity.viewBinding.page.refresh()
                    }
                }
            }
        }

        viewBinding.page.onRefresh {
            // Every refresh, whether from the filter, an add, the details screen or
            // pull-to-refresh, goes through loadData.
            loadData(this)
        }.showLoading()
    }

    /**
     * Left empty, because list loading is driven by the page refresh set up in initView.
     */
    override fun initData() {

    }

    /**
     * Builds one security7 query for the page at page.index. The filter flag is "1" when a filter
     * is active or external-filter mode is on, and "0" otherwise.
     */
    private fun loadData(page: PageRefreshLayout) {
        page.scope {
            val data = Post<ApiResponse<DataList<SchoolSecurityRecord>>>("ClassQuantification") {
                security7(
                    user.relKey, // 用户编号
                    if (this@ClassQuantificationRecordActivity.isExtFilterMode) {
                        // Teacher key rule: in external mode the target key is used. A leader
                        // sends the chosen teacher, or "" for all teachers, and any other user
                        // sends their own teaKey.
                        extFilterTeaKey
                    } else {
                        // 是否班级量化负责人
                        if (SecurityUser.UserType.isClassQuantificationLeader(securityUserType)) {
                            filterConfig.teacher?.teacher ?: ""
                        } else {
                            user.teaKey
                        }
                    }!!,  // 老师关系KEY
                    if (this@ClassQuantificationRecordActivity.isExtFilterMode) {
                        // The org id follows the same split: the target org in external mode,
                        // otherwise the filter's org or "".
                        extFilterOrgId
                    } else {
                        filterConfig.org?.codeALLID ?: ""
                    },               // 组织机构ID
                    filterConfig.project?.key ?: "",              // 评价项目
                    filterConfig.userType?.codeALLID ?: "",              // 监查对象
                    filterConfig.formatStartDate.let {
                        // Example: if the filter start is blank and a timeline was passed in, its
                        // first value is sent. A non-blank filter date always wins.
                        if (it.isBlank()) {
                            extFilterTimeline?.first ?: ""
                        } else {
                            it
                        }
                    }, // 起始
                    filterConfig.formatEndDate.let {
                        if (it.isBlank()) {
                            extFilterTimeline?.second ?: ""
                        } else {
                            it
                        }
                    },   // 终止
                    page.index, 0,
                    if (filterConfig.isFilter() || this@ClassQuantificationRecordActivity.isExtFilterMode) {
                        "1"
                    } else {
                        "0"
                    } // 是否根据ORG_ID_SELECT，PROJECT_KEY_SELECT,USERTYPE_SELECT进行筛选
                )
            }.await()

            // When there are no more results, index 0 shows the empty state. A later page adds
            // nothing and marks paging as finished.
            if (data.isLoadEnd()) {
                if (page.index == 0) {
                    page.showEmpty()
                } else {
                    page.addData(null) {
                        false
                    }
                }
                return@scope
            }

            // 是否是班级量化负责人
            val isLeader = SecurityUser.UserType.isClassQuantificationLeader(securityUserType)

            // Each record gets the current user's leader status before it is bound, so every row
            // is marked the same way.
            val list = data.data.list
            list.forEach {
                it.isLeader = isLeader
            }

            // Always reports more data. Paging ends only through the isLoadEnd branch on a later
            // request.
            page.addData(list) {
                true
            }
        }
    }
}
