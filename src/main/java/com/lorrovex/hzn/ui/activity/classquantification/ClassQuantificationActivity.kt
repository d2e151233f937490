/*
 * Shows a two-column grid of class quantification functions fetched from the server and opens the
 * screen that matches the tapped function. initView sets up the grid and the refresh layout, and
 * showLoading starts the first load. loadData then fills the grid and stores the user type in
 * securityUserType. startSecurityFunction reads that field when it builds the Intent extras, so
 * the type sent is the one from the most recent successful load.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import com.brarelia.msa.startActivity
import android.content.Intent
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.longToast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.security0
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.getDp
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * 班级量化
 */
class ClassQuantificationActivity : IBaseActivity<LayoutRecyclerviewBinding>() {
    /**
     * Keys under which startSecurityFunction puts the user type and the selected function into
     * every Intent it launches.
     */
    companion object {
        /**
         * 角色(string)
         */
        const val EXTRA_SECURITY_USER = "extra_security_user"

        /**
         * 功能(Parcelable)
         */
        const val EXTRA_SECURITY_FUNCTION = "extra_security_function"
    }

    /**
     * Written by loadData from data.type and read only when launch extras are built.
     */
    private var securityUserType = ""

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        setTitle(function?.moduleTitle ?: "校园巡查")

        viewBinding.rvMain.run {
            // getDp(5) is rounded to whole pixels and applied to all four sides of the grid.
            val padding = getDp(5).roundToInt()
            setPadding(padding, padding, padding, padding)
            grid(2).setup {
                addType<SchoolSecurityMenu.Function> { R.layout.item_school_patrol_manage }
                // Tapping an item's v_container opens the function bound to that item.
                onClick(R.id.v_container) {
                    startSecurityFunction(getModel<SchoolSecurityMenu.Function>())
                }
            }
        }

        // showLoading triggers this refresh callback, which passes the layout to loadData so the
        // request is scoped to it and can switch its views.
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()
    }

    private fun loadData(refresh: PageRefreshLayout) {
        refresh.scope{
            val res = Post<ApiResponse<SchoolSecurityMenu>>("ClassQuantification") {
                security0(user.relKey)
            }.await()
            // On this path the message is toasted and the empty view shown, and neither models nor
            // securityUserType is changed.
            if (res.isLoadEnd()) {
                longToast(res.message)
                showEmptyView()
                return@scope
            }
            securityUserType = res.data.type
            viewBinding.rvMain.apply {
                models = res.data.functions
            }
            // With zero functions or two or more, the grid is shown. With exactly one, the grid is
            // skipped.
            if (res.data.functions.size != 1) {
                showContentView()
            } else {
                // 只有一个功能时直接进入该功能
                startSecurityFunction(res.data.functions[0])
                // This screen is finished right after launching the single function, so it does
                // not stay behind it.
                finish()
                delay(1000)
            }
        }
    }

    /**
     * 跳转到巡查功能管理页面
     */
    private fun startSecurityFunction(func: SchoolSecurityMenu.Function) {
        // Every branch gets the same extras. "func" carries requireFunction(), while
        // EXTRA_SECURITY_FUNCTION carries the tapped item.
        val configure: Intent.() -> Unit = {
            putExtra(EXTRA_SECURITY_USER, securityUserType)
            putExtra(EXTRA_SECURITY_FUNCTION, func)
            putExtra("func", requireFunction())
        }
        // Each known function code opens one activity. NONE and any other value only show a toast
        // with the item's id.
        when (func.function) {
            SchoolSecurityMenu.Function.SecurityFunction.SECURITY_FUNC_RYGL -> startActivity<ClassQuantificationUserTypeActivity>(
                configure
            )

            SchoolSecurityMenu.Function.SecurityFunction.SECURITY_FUNC_JFGL -> startActivity<ClassQuantificationIntegralManageActivity>(
                configure
            )

            SchoolSecurityMenu.Function.SecurityFunction.SECURITY_FUNC_XCJL -> startActivity<ClassQuantificationRecordActivity>(
                configure
            )

            SchoolSecurityMenu.Function.SecurityFunction.SECURITY_FUNC_BBXZ ->
                startActivity<ClassQuantificationReportActivity>(configure)

            SchoolSecurityMenu.Function.SecurityFunction.NONE -> longToast("未知功能: ${func.id}")
            else -> longToast("未定义功能: ${func.id}")
        }
    }
}
