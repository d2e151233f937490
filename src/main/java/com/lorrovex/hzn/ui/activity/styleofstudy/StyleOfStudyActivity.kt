/*
 * Shows a menu screen as a linear list in which each row opens another activity when tapped.
 * initView sets the title, falling back to a fixed one when function or its moduleTitle is null.
 * It then registers the Menu row layout and its click handler and supplies two fixed entries, plus
 * a third when the function is editable.
 */
package com.lorrovex.hzn.ui.activity.styleofstudy

import android.app.Activity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.brarelia.msa.IManageStartActivity
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.ui.base.IBaseActivity
import kotlin.reflect.KClass

class StyleOfStudyActivity : IBaseActivity<LayoutRecyclerviewBinding>() {

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        this.setTitle(function?.moduleTitle ?: "学风管理")
        viewBinding.rvMain.linear().setup {
            addType<Menu>(R.layout.item_style_of_menu)
            // Only taps on the row's v_container view react; a row whose target is null does
            // nothing.
            onClick(R.id.v_container) {
                val menu = getModel<Menu>()
                menu.target?.let {
                    (this@StyleOfStudyActivity as IManageStartActivity).startActivity(it)
                }
            }
        }.models = mutableListOf(
            Menu("录入学风数据", R.mipmap.icon_style_study_add, StyleOfStudyAddActivity::class),
            Menu("导出学风数据", R.mipmap.icon_style_study_statistical, StyleOfStudyExportActivity::class)
        ).apply {
            // Group management is only offered when the function is editable
            if (function?.isEdit == "1" || function?.isEdit?.lowercase() == "true") {
                // isEdit is lowercased first, so "TRUE" also matches; a null function or null
                // isEdit leaves only the two fixed entries.
                add(Menu("分组管理", R.mipmap.icon_style_study_group, StyleOfStudyGroupActivity::class))
            }
        }
        function?.isEdit
        // initData is empty, so a refresh would have nothing to reload.
        viewBinding.page.setEnableRefresh(false)
    }

    override fun initData() {

    }

    /**
     * target defaults to null, which makes the row inert when tapped.
     */
    data class Menu(val title: String, val icon: Int, val target: KClass<out Activity>? = null)
}
