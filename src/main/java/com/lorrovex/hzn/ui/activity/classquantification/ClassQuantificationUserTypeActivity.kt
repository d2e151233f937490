/*
 * Shows a list of user-type codes fetched from the "Data" endpoint and opens
 * ClassQuantificationUserActivity with the chosen code. preInit reads two intent extras and stops
 * when either is missing, so both fields are set before initView reads them. initView wires the
 * title-bar search button and the list-item clicks to the same target activity, then starts the
 * refresh that runs loadData.
 */
package com.lorrovex.hzn.ui.activity.classquantification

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

class ClassQuantificationUserTypeActivity : IBaseActivity<LayoutRecyclerviewBinding>() {
    private var securityUserType = ""
    private lateinit var securityFunction:SchoolSecurityMenu.Function

    override fun preInit(): Boolean {
        val type = intent.getStringExtra( "extra_security_user")
        val function = intent.getParcelableExtra<SchoolSecurityMenu.Function>("extra_security_function")
        // Both extras are required, and returning false instead of super.preInit() reports the
        // failure to the base class.
        if(type == null || function == null ){
           "数据异常".toast()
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
            startActivity(ClassQuantificationUserActivity::class){
                // The search button sends a CodeBs built with an empty second value instead of a
                // list item, so the target screen always receives the same extra key.
                this.putExtra("extra_user_type_code", CodeBs("搜索人员",""))
            }
        }

        viewBinding.rvMain.linear().setup {
            addType<CodeBs>(layout = R.layout.item_school_security_user_type)
            onClick(R.id.v_container){
                val user = getModel<CodeBs>()
                startActivity(ClassQuantificationUserActivity::class){
                    this.putExtra("extra_user_type_code", user)
                }
            }
        }

        // showLoading starts the first refresh, which runs loadData, and a later pull-to-refresh
        // runs it again.
        viewBinding.page.onRefresh {
            loadData()
        }.showLoading()
    }

    override fun initData() {

    }

    private fun PageRefreshLayout.loadData(){
        scope {
            val data = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(
                    user.relKey,
                    "BJKH-XCRYLX",
                    requireFunction().moduleKey,
                )
            }.await()
            // When isLoadEnd holds, the empty view and the server message are shown and no rows
            // are added.
            if (data.isLoadEnd()) {
                showEmptyView()
                return@scope longToast(data.message)
            }
            // The lambda returns false, so this single response is treated as the last page.
            addData(data.data.list){false}
        }
    }


}
