/*
 * Shows a list of CodeBs user-type entries for one security function and opens
 * SchoolSecurityUserActivity with the chosen entry. preInit reads both intent extras first.
 * initView then uses the function's title and wires up the list and the search button. The refresh
 * layout's first load calls loadData, which posts a single request and fills the list in one page.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity

class SchoolSecurityUserTypeActivity : IBaseActivity<LayoutRecyclerviewBinding>() {

    private var securityUserType:String = ""
    /**
     * It is assigned only in preInit, and reading it before a successful preInit throws because it
     * is lateinit.
     */
    private lateinit var securityFunction: SchoolSecurityMenu.Function

    override fun preInit(): Boolean {
        val type = intent.getStringExtra("extra_security_user")
        val function =
            intent.getParcelableExtra<SchoolSecurityMenu.Function>("extra_security_function")
        // If either extra is missing, a toast is shown and false is returned instead of the base
        // result.
        if (type == null || function == null) {
            toast("数据异常")
            return false
        }
        securityUserType = type
        securityFunction = function
        return super.preInit()
    }

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle(securityFunction.title)
        viewBinding.iTitle.titleMenu.visibility = View.VISIBLE
        viewBinding.iTitle.titleMenuImage.visibility = View.VISIBLE
        viewBinding.iTitle.titleMenuImage.setImageResource(R.mipmap.icon_search_person_64)
        viewBinding.iTitle.titleMenu.setOnClickListener {
            startActivity(SchoolSecurityUserActivity::class) {
                // The search entry passes a CodeBs whose second field is empty rather than one of
                // the list items.
                putExtra("extra_user_type_code", CodeBs("搜索人员", ""))
            }
        }
        viewBinding.rvMain.linear().setup {
            addType<CodeBs>(R.layout.item_school_security_user_type)
            onClick(R.id.v_container) {
                val model = getModel<CodeBs>()
                startActivity(SchoolSecurityUserActivity::class) {
                    putExtra("extra_user_type_code", model)
                }
            }
        }
        // showLoading starts the first refresh, so the data loads as soon as the screen opens.
        viewBinding.page.onRefresh {
            loadData()
        }.showLoading()
    }

    private fun PageRefreshLayout.loadData() {
        scope {
            val response = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, "SEC-XCRYLX",requireFunction().moduleKey)
            }.await()
            // When isLoadEnd reports true, the empty view and the server message are shown and no
            // rows are added.
            if (response.isLoadEnd()) {
                showEmptyView()
                longToast(response.message)
                return@scope
            }
            // The hasMore lambda returns false, so paging ends after this one load.
            addData(response.data.list) { false }
        }

    }

    override fun initData() {
    }


}
