/*
 * Base screen that lists every enterprise record stored in the local GreenDao database and lets
 * the user narrow the list by name with a search box. initView must run before initData, because
 * initData adds the loaded rows to the adapter that initView creates. allEnterprise holds the full
 * unfiltered list, and the adapter shows the current filtered view. Tapping a row passes its model
 * to the subclass through onClickEnterprise.
 */
package com.lorrovex.hzn.ui.activity.bindcard.base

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

abstract class IBasePermissionSchoolListActivity : IBaseActivity<LayoutRecyclerviewBinding>() {

    private lateinit var adapter: BindingAdapter
    /**
     * Search always filters from this full list, so clearing the search box brings back every row.
     */
    private val allEnterprise = mutableListOf<EnterpriseInfor>()

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("选择企业")
        viewBinding.vSearch.visibility = View.VISIBLE
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The isInitialized check guards against text events that arrive before the
                // adapter is created below.
                if (s != null && this@IBasePermissionSchoolListActivity::adapter.isInitialized) {
                    val models = allEnterprise.filter {
                        // The match is a case-sensitive substring test: "Lake" matches "Blue Lake
                        // Ltd" but not "lake farm", and empty text matches every entry.
                        it.enterpriseName.contains(s.toString())
                    }
                    // Replaces the shown models instead of appending to them.
                    adapter.models = models
                }
            }

        })
        adapter = viewBinding.rvMain.linear().setup {
            addType<EnterpriseInfor> {
                R.layout.item_base_permission_school_list
            }
            onClick(R.id.v_container) {
                onClickEnterprise(getModel<EnterpriseInfor>())
            }
        }
        // Pull-to-refresh is turned off because rows are loaded only once, in initData.
        viewBinding.page.setEnableRefresh(false)
    }

    override fun initData() {
        allEnterprise.addAll(
            GreenDaoManager.getInstance().session.enterpriseInforDao.queryBuilder().list()
        )
        adapter.addModels(allEnterprise)
    }

    abstract fun onClickEnterprise(enterprise: EnterpriseInfor?)

}
