/*
 * Lists every enterprise stored in the local GreenDao database, with a search box, and leaves the
 * handling of a tapped row to subclasses. initData adds rows to the adapter built in initView, so
 * it has to run after it. Searching filters an in-memory copy of the full list and never queries
 * the database again.
 */
package com.lorrovex.hzn.ui.activity.base

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.gen.GreenDaoManager
import com.lorrovex.hzn.genBean.EnterpriseInfor
import com.lorrovex.hzn.ui.base.IBaseActivity

abstract class IBasePermissionSchoolListActivity :
    IBaseActivity<LayoutRecyclerviewBinding>() {

    private lateinit var adapter: BindingAdapter

    /**
     * This is the full unfiltered list. Search results are derived from it, so clearing the text
     * restores every row.
     */
    private val allEnterprise: MutableList<EnterpriseInfor> = mutableListOf()

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("选择企业")

        viewBinding.vSearch.visibility = View.VISIBLE
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The watcher is attached before the adapter is assigned below, so this check
                // skips text changes that come in too early.
                if (s != null && ::adapter.isInitialized) {
                    // Matching is a case-sensitive substring test, so "abc" matches "xabcx". Empty
                    // text matches every row.
                    adapter.models = allEnterprise.filter { it.enterpriseName.contains(s.toString()) }
                }
            }
        })

        adapter = viewBinding.rvMain.linear().setup {
            addType<EnterpriseInfor>(R.layout.item_base_permission_school_list)

            onClick(R.id.v_container) {
                onClickEnterprise(getModel())
            }
        }
        viewBinding.page.setEnableRefresh(false)
    }

    abstract fun onClickEnterprise(enterprise: EnterpriseInfor)

    override fun initData() {
        allEnterprise += GreenDaoManager.getInstance().getSession().getEnterpriseInforDao().queryBuilder().list()

        adapter.addModels(allEnterprise)
    }
}
