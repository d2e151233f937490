/*
 * Shows a paged list of family members and lets the user add, edit, delete or call one.
 * Pull-to-refresh on the page layout runs refreshData, which posts a request for the current page
 * index and appends the result. Adding or editing opens FamilyMemberAddEditActivity and refreshes
 * the page only when that screen returns RESULT_OK. Tapping a row opens a two-item bottom sheet,
 * and deleting first asks for confirmation, then posts the delete request and reloads the list.
 */
package com.lorrovex.hzn.ui.activity.family

import com.blankj.utilcode.util.PhoneUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityFamilyMemberBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.data2
import com.lorrovex.hzn.network.bean.request.data3
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

/**
 * 家庭成员管理
 */
class FamilyMemberActivity : IBaseActivity<ActivityFamilyMemberBinding>() {

    override fun bindView(): ActivityFamilyMemberBinding {
        return ActivityFamilyMemberBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("家庭成员管理")
        viewBinding.tvAdd.setOnClickListener {
            // The add screen is opened without extras, and any result other than RESULT_OK leaves
            // the list as it is.
            startActivityForResult(FamilyMemberAddEditActivity::class) { i, _ ->
                if (i == RESULT_OK) {
                    viewBinding.page.refresh()
                }
            }
        }
        viewBinding.rvMain.linear().setup {
            addType<FamilyMember>(R.layout.item_family_member)

            onClick(R.id.v_container) {
                showMenu(getModel<FamilyMember>())
            }

            onClick(R.id.iv_call) {
                val familyMember = getModel<FamilyMember>()
                val telephone: String? = familyMember.telephone
                // Rows with no telephone ignore the tap; PhoneUtils.dial opens the dialer with the
                // number rather than placing the call.
                if (telephone != null) {
                    PhoneUtils.dial(telephone)
                }
            }
        }
        // The onRefresh callback is registered first, so the showLoading call chained after it can
        // start the first load.
        viewBinding.page.onRefresh {
            refreshData()
        }.showLoading()
    }

    override fun initData() {
    }

    private fun PageRefreshLayout.refreshData() {
        scope {
            val data = Post<ApiResponse<DataList<FamilyMember>>>("Data") {
                // index is the layout's current page index, and the page size is fixed at 20.
                data2(user.relKey, user.teaKey, index = index, size = 20)
            }.await()
            // On load end an empty list is added with hasMore false, which stops further paging;
            // otherwise the returned list is appended with hasMore true, even if it holds fewer
            // than 20 items.
            if (data.isLoadEnd()) {
                addData(emptyList()) { false }
            } else {
                val list = data.data.list
                addData(list) { true }
            }
        }
    }

    private fun showMenu(model: FamilyMember?) {
        if (model == null) {
            toast("数据异常")
            return
        }
        val menuList = mutableListOf<String>()
        menuList.add("编辑家人信息")
        menuList.add("删除家人信息")
        // The index passed to the callback follows the array order: 0 is edit and 1 is delete.
        BottomSheetPopup(this).show("选择功能", arrayOf("编辑家人信息", "删除家人信息")) { index, _ ->
            when (index) {
                0 -> {
                    startActivityForResult(FamilyMemberAddEditActivity::class, {
                        // The tapped member is handed to the add/edit screen under the key
                        // extra_data.
                        putExtra("extra_data", model)
                    }) { i, _ ->
                        if (i == RESULT_OK) {
                            viewBinding.page.refresh()
                        }
                    }
                }
                1 -> {
                    AskPopup(this).show(
                        "确定删除？",
                        "确定删除 ${model.name}?"
                    ) {
                        if (it) {
                            val key = model.key
                            // A member without a key cannot be deleted; the user only sees a
                            // toast.
                            if (key != null) {
                                deleteFamilyMember(key)
                            } else {
                                toast("成员数据异常")
                            }
                        }
                    }
                }
                else -> {
                    toast("未知功能")
                }
            }
        }
    }

    private fun deleteFamilyMember(key: String) {
        scopeDialog {
            val result = Post<ApiResponse<Nil>>("Data") {
                data3(user.relKey, key)
            }.await()
            result.throwLoadEnd()
            toast(result.message)
            // The toast and this reload run only after throwLoadEnd returns without throwing, and
            // the reload refreshes the list so the deleted row is no longer shown.
            viewBinding.page.showLoading()
        }
    }

}
