/*
 * Shows campus security functions from the server in a two-column grid and opens the screen for
 * the chosen one. On refresh it posts a "Security" request with the user's relKey, keeps the
 * returned user type and fills the grid; a load-end result shows the server message and the empty
 * view instead. When exactly one function comes back, that screen opens straight away and this
 * activity finishes, so the menu is skipped.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.content.Intent
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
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
import com.lorrovex.hzn.ui.extension.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

class SchoolSecurityActivity : IBaseActivity<LayoutRecyclerviewBinding>() {
    /**
     * Set from each successful response and forwarded to every launched screen under
     * EXTRA_SECURITY_USER.
     */
    private var securityUserType: String = ""

    companion object {
        /**
         * Intent keys that startSecurityFunction uses to pass the user type and the chosen
         * function.
         */
        const val EXTRA_SECURITY_USER = "extra_security_user"
        const val EXTRA_SECURITY_FUNCTION = "extra_security_function"
    }

    override fun bindView(): LayoutRecyclerviewBinding = LayoutRecyclerviewBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle(function?.moduleTitle?:"校园巡查")
        viewBinding.rvMain.run {
            // 5dp is converted to pixels and rounded, then applied to all four sides around the
            // grid.
            val padding = 5.dp.roundToInt()
            setPadding(padding, padding, padding, padding)
            grid(2).setup {
                addType<SchoolSecurityMenu.Function>(R.layout.item_school_patrol_manage)
                // Tapping an item's container opens the screen for that row's function model.
                onClick(R.id.v_container) {
                    startSecurityFunction(getModel())
                }
            }
        }
        viewBinding.page.onRefresh {
            scope {
                val result = Post<ApiResponse<SchoolSecurityMenu>>("Security") {
                    security0(user.relKey)
                }.await()
                // Here the toast and empty view replace the list, and the return skips storing the
                // type and filling the grid.
                if (result.isLoadEnd()) {
                    longToast(result.message)
                    showEmptyView()
                    return@scope
                }
                securityUserType = result.data.type
                viewBinding.rvMain.setModels(result.data.functions)
                // With one function, say a single patrol record entry, it opens directly, and
                // finish removes this menu so back does not return to a one-item grid.
                if(result.data.functions.size==1){
                    startSecurityFunction(result.data.functions[0])
                    this@SchoolSecurityActivity.finish()
                    delay(1000)
                } else {
                    // Zero functions also land here, showing an empty grid rather than the empty
                    // view.
                    showContentView()
                }
            }
        }.showLoading()
    }

    private fun startSecurityFunction(func: SchoolSecurityMenu.Function) {
        // extras shared by every security page
        val intentExtras: Intent.() -> Unit = {
            putExtra(EXTRA_SECURITY_USER, securityUserType)
            putExtra(EXTRA_SECURITY_FUNCTION, func)
            putExtra("func", requireFunction())
        }
        // The four known values each open their own screen with the same extras; NONE and any
        // other value only toast the function id.
        when (func.function) {
            //未知
            SchoolSecurityMenu.Function.SecurityFunction.NONE -> longToast("未知功能: ${func.id}")

            //人员管理
            SchoolSecurityMenu.Function.SecurityFunction.SECURITY_FUNC_RYGL -> startActivity(SchoolSecurityUserTypeActivity::class) {
                intentExtras()
            }
            //积分管理
            SchoolSecurityMenu.Function.SecurityFunction.SECURITY_FUNC_JFGL -> startActivity(SchoolSecurityIntegralManageActivity::class) {
                intentExtras()
            }
            //巡查记录
            SchoolSecurityMenu.Function.SecurityFunction.SECURITY_FUNC_XCJL -> startActivity(SchoolSecurityRecordActivity::class) {
                intentExtras()
            }
            //报备
            SchoolSecurityMenu.Function.SecurityFunction.SECURITY_FUNC_BBXZ -> startActivity(SchoolSecurityReportActivity::class) {
                intentExtras()
            }
            //未定义
            else -> longToast("未定义功能: ${func.id}")
        }

    }

    override fun initData() {}
}
