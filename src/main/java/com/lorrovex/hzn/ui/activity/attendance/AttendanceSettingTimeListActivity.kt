/*
 * Shows a single-page list of attendance time plans loaded by posting to the "AttdPlan" endpoint,
 * and lets the user add, edit, copy or delete a plan. The title add icon, a tap on an item, or the
 * copy action opens AttendanceSettingTimeDetailsActivity. When that screen returns RESULT_OK,
 * page.refresh() runs loadData again through the onRefresh callback. A long press opens a bottom
 * sheet that leads to copying or to a confirmed delete request, which also refreshes the list.
 */
package com.lorrovex.hzn.ui.activity.attendance

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.AttdPlan5
import com.lorrovex.hzn.network.bean.request.attdPlan3
import com.lorrovex.hzn.network.bean.request.attdPlan4
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import com.lorrovex.hzn.ui.view.TagsView
import com.lihang.ShadowLayout

class AttendanceSettingTimeListActivity : IBaseActivity<LayoutRecyclerviewBinding>() {
    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle("考勤时间设置")

        showTitleImageMenu(R.mipmap.add) {
            // No "extra_modify_data" extra is sent here, unlike the item-tap and copy paths.
            startActivityForResult(
                AttendanceSettingTimeDetailsActivity::class,
                { attachFunctionData(this) }
            ) { result, _ ->
                if (result == RESULT_OK) {
                    viewBinding.page.refresh()
                }
            }
        }

        viewBinding.rvMain.linear().setup {
            addType<AttdPlan5>(R.layout.item_attendance_time)
            onBind {
                // Clicks on the tag views are forwarded to the item container
                findView<ShadowLayout>(R.id.v_container).also {
                    findView<TagsView>(R.id.tag_week).let { it1 ->
                        it1.setOnClickListener { _ -> it.performClick() }
                        it1.setOnItemClickListener { _, _ -> it.performClick() }
                    }
                    findView<TagsView>(R.id.tag_org).let { it1 ->
                        it1.setOnClickListener { _ -> it.performClick() }
                        it1.setOnItemClickListener { _, _ -> it.performClick() }
                    }
                    findView<TagsView>(R.id.tag_device).let { it1 ->
                        it1.setOnClickListener { _ -> it.performClick() }
                        it1.setOnItemClickListener { _, _ -> it.performClick() }
                    }
                }
            }
            onClick(R.id.v_container) {
                startActivityForResult(
                    AttendanceSettingTimeDetailsActivity::class,
                    {
                        // The detail screen gets the tapped item's own model, so it starts from
                        // the saved plan's current values.
                        putExtra("extra_modify_data", getModel<AttdPlan5>())
                        attachFunctionData(this)
                    }
                ) { result, _ ->
                    if (result == RESULT_OK) {
                        // The qualified receiver is needed because `this` inside the BRV click
                        // block is the item's view holder.
                        this@AttendanceSettingTimeListActivity.viewBinding.page.refresh()
                    }
                }
            }
            onLongClick(R.id.v_container) {
                showItemMenu(
                    modelPosition,
                    getModel<AttdPlan5>()
                )
            }
        }

        // The refresh callback is registered first, so that showLoading starts the first load
        // through it.
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()
    }

    override fun initData() {}

    private fun loadData(layout: PageRefreshLayout) {
        layout.scope {
            val result = Post<ApiResponse<DataList<AttdPlan5>>>("AttdPlan") {
                attdPlan3(user.relKey)
            }.await()
            result.throwLoadEnd()
            // The trailing lambda returns false for "has more", so load-more stays off and the
            // whole list comes from this one request.
            layout.addData(data = result.data.list) {
                false
            }
            "长按方案可删除".longToast()
        }
    }

    /**
     * The position is only passed on to the handlers; neither of them uses it.
     */
    private fun showItemMenu(position: Int, model: AttdPlan5) {
        BottomSheetPopup(this).show(
            "请选择操作",
            arrayOf("复制方案并编辑", "删除方案")
        ) { which, _ ->
            when (which) {
                // The indices follow the option array order: 0 is copy and 1 is delete.
                0 -> copyAndAddPlan(position, model)
                1 -> deletePlan(position, model)
                else -> "未知操作".toast()
            }
        }
    }

    private fun copyAndAddPlan(position: Int, model: AttdPlan5) {
        // The data class copy leaves the listed item unchanged. The new model gets an empty key,
        // and its name gets a suffix, so a plan named "A" becomes "A(复制)".
        model.copy(name = "${model.name}(复制)", key = "").run {
            startActivityForResult(
                AttendanceSettingTimeDetailsActivity::class,
                {
                    // this@run is the copied model, because the bare `this` in this block is the
                    // Intent.
                    putExtra("extra_modify_data", this@run)
                    attachFunctionData(this)
                }
            ) { result, _ ->
                if (result == RESULT_OK) {
                    viewBinding.page.refresh()
                }
            }
        }
    }

    private fun deletePlan(position: Int, model: AttdPlan5) {
        BottomCardAskPopup(this@AttendanceSettingTimeListActivity).show {
            title = "确定删除该方案?"
            context = "确定删除 ${model.name} 方案?"
            confirm = "确定删除"
            callback = {
                if (it) {
                    // scopeDialog shows a dialog while the request runs. The request uses the
                    // plan's key, and the list reloads only if the calls before the refresh return
                    // normally.
                    scopeDialog {
                        val response = Post<ApiResponse<Any>>("AttdPlan") {
                            attdPlan4(user.relKey, model.key)
                        }.await()
                        response.throwLoadEnd()
                        response.message.toast()
                        viewBinding.page.refresh()
                    }
                }
            }
        }
    }
}
