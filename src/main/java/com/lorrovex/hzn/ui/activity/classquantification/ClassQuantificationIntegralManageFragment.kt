/*
 * Shows the items of one SecurityIntegral as a searchable list and passes any tapped item to the
 * host ClassQuantificationIntegralManageActivity for adding or editing. newInstance puts the
 * SecurityIntegral into the arguments, and preInit reads it back before the view is built.
 * initView then wires the list, the search box and the first fill. Later, refreshIntegralData can
 * swap in a new SecurityIntegral while keeping the current search filter.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.tooltip.longToast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewNotTitleSearchBinding
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.view.TagsView

class ClassQuantificationIntegralManageFragment :
    IBaseFragment<LayoutRecyclerviewNotTitleSearchBinding>() {


    companion object {
        private const val EXTRA_INTEGRAL = "extra_integral"
        fun newInstance(integral: SecurityIntegral) = ClassQuantificationIntegralManageFragment()
            .apply {
                val bundle = Bundle()
                bundle.putParcelable(EXTRA_INTEGRAL, integral)
                this.arguments = bundle
            }
    }

    /**
     * Set only in preInit. Any read before a successful preInit throws.
     */
    private lateinit var securityIntegral: SecurityIntegral

    override fun preInit(): Boolean {
        val integral = arguments?.getParcelable<SecurityIntegral>(EXTRA_INTEGRAL)
        // With no parcel in the arguments, this shows a toast and returns false without calling
        // super, so securityIntegral stays unset.
        if (integral == null) {
            longToast("数据异常")
            return false
        }
        securityIntegral = integral
        return super.preInit()
    }


    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutRecyclerviewNotTitleSearchBinding {
        return LayoutRecyclerviewNotTitleSearchBinding.inflate(layoutInflater, container, false)
    }

    override fun initData() {

    }

    override fun initView() {

        viewBinding.rvMain
            .linear()
            .setup {
                addType<SecurityIntegral.Item>(R.layout.item_school_security_integral_manage)
                onBind {
                    // A click on either tag view of a row opens the same edit as a tap on the row
                    // container.
                    listOf(findView<TagsView>(R.id.tag_user_types),
                        findView<TagsView>(R.id.tag_sub_user_types)).forEach {
                        it.setOnItemClickListener { _, _ -> editIntegral(getModel<SecurityIntegral.Item>()) }
                    }
                }
                onClick(R.id.v_container) {
                    editIntegral(getModel())
                }
            }
        // Pull-to-refresh and load-more are off, so the list changes only through
        // refreshIntegralData or the search box.
        viewBinding.page.setEnableRefresh(false)
        viewBinding.page.setEnableLoadMore(false)
        refreshIntegralData()
        viewBinding.etSearch.addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Blank text shows every item. Otherwise the trimmed text is matched as a
                // case-sensitive substring of each title, so "  fire " keeps titles containing
                // "fire".
                viewBinding.rvMain.setModels(if (s.isNullOrBlank()) securityIntegral.items else securityIntegral.items.filter { it.title.contains(s.trim()) })
            }
        })
    }

    fun refreshIntegralData(newSecurityIntegral: SecurityIntegral? = null) {
        if (newSecurityIntegral != null) {
            securityIntegral = newSecurityIntegral
        }
        // Reapplies the search box text so that new data stays filtered the same way.
        viewBinding.rvMain.setModels(if (viewBinding.etSearch.text.isNullOrBlank()) securityIntegral.items else securityIntegral.items.filter { it.title.contains(viewBinding.etSearch.text.trim()) })
        // The empty state depends on the full item list, not the filtered one.
        if (securityIntegral.items.isEmpty()) {
            viewBinding.page.showEmpty()
        } else {
            viewBinding.page.showContent()
        }
    }

    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    private fun editIntegral(securityIntegral: SecurityIntegral.Item) {
        (this.requireActivity() as ClassQuantificationIntegralManageActivity).addOrEditIntegral(
            securityIntegral
        )
    }


}
