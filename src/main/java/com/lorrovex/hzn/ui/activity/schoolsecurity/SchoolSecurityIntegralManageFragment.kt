/*
 * Shows the items of one SecurityIntegral, passed in through the fragment arguments, as a list
 * whose refresh and load-more are turned off. preInit reads that object and stops with a toast if
 * it is missing, initView builds the list and draws it once, and refreshIntegralData can swap in
 * new data later. Taps on a row or its tag view pass that row's item to the host activity.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.tooltip.longToast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewNotTitleBinding
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.view.TagsView

/**
 * 学校安全-用户积分信息管理的fragment
 */
class SchoolSecurityIntegralManageFragment : IBaseFragment<LayoutRecyclerviewNotTitleBinding>() {

    /**
     * Set in preInit or refreshIntegralData; since it is lateinit, reading it before either has
     * set it throws.
     */
    private lateinit var securityIntegral: SecurityIntegral

    companion object {

        private const val EXTRA_INTEGRAL = "extra_integral"

        /**
         * The item is kept in the arguments Bundle, so Android hands it back when it recreates the
         * fragment.
         */
        fun newInstance(integral: SecurityIntegral): SchoolSecurityIntegralManageFragment {
            return SchoolSecurityIntegralManageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INTEGRAL, integral)
                }
            }
        }

    }

    /**
     * Returns false after a toast when the arguments hold no item; otherwise it stores the item
     * and returns the base class result.
     */
    override fun preInit(): Boolean {
        val integral = arguments?.getParcelable<SecurityIntegral>(EXTRA_INTEGRAL)
        if (integral == null) {
            longToast("数据异常")
            return false
        } else {
            securityIntegral = integral
            return super.preInit()
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutRecyclerviewNotTitleBinding {
        return LayoutRecyclerviewNotTitleBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        viewBinding.rvMain.linear().setup {
            addType<SecurityIntegral.Item> { R.layout.item_school_security_integral_manage }
            onBind {
                // A click on any tag edits the bound row's item; which tag was hit is ignored.
                findView<TagsView>(R.id.tag_user_types).setOnItemClickListener { tag, i ->
                    editIntegral(getModel())
                }
            }
            onClick(R.id.v_container) {
                editIntegral(getModel())
            }
        }
        // The whole list comes from one object, so there is nothing to pull or page.
        viewBinding.page.setEnableRefresh(false)
        viewBinding.page.setEnableLoadMore(false)
        refreshIntegralData()
    }

    override fun initData() {
    }


    /**
     * With null it just redraws the current items; an empty item list shows the empty state.
     */
    fun refreshIntegralData(newSecurityIntegral: SecurityIntegral? = null) {
        newSecurityIntegral?.let {
            securityIntegral = it
        }
        viewBinding.rvMain.setModels(securityIntegral.items)
        if (securityIntegral.items.isEmpty()) {
            viewBinding.page.showEmpty()
        } else {
            viewBinding.page.showContent()
        }
    }


    /**
     * 添加或者修改积分信息
     * @param securityIntegral 需要修改的用户信息，如果为null则添加
     */
    private fun editIntegral(securityIntegral: SecurityIntegral.Item?) {
        (requireActivity() as SchoolSecurityIntegralManageActivity).addOrEditIntegral(
            securityIntegral
        )
    }
}
