/*
 * Lists attendance devices with their bound plans and lets the user switch plans for one device or
 * for several at once. Rows come from one paged request, and each row's plans show in a nested
 * list. A title-bar toggle flips every row into check mode and slides a batch button in or out.
 * The batch path loads each checked device's plans in turn, keeps the plans whose keys all of them
 * share, and applies one popup choice to every device. The single-row path works only outside
 * check mode, and both write through modifyDevicePlan.
 */
package com.lorrovex.hzn.ui.activity.attendance

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAttendanceSettingPlanChangeBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.AttdPlan5
import com.lorrovex.hzn.network.bean.request.attdPlan2
import com.lorrovex.hzn.network.bean.request.attdPlan6
import com.lorrovex.hzn.network.bean.request.attdPlan7
import com.lorrovex.hzn.network.bean.response.AttendanceDevice
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.popup.BottomAttendancePlanPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 切换考勤方案
 */
class AttendanceSettingPlanChangeActivity : IBaseActivity<ActivityAttendanceSettingPlanChangeBinding>() {
    override fun bindView(): ActivityAttendanceSettingPlanChangeBinding {
        return ActivityAttendanceSettingPlanChangeBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        setTitle("切换考勤")
        val activity = this
        showTitleImageMenu(R.mipmap.icon_batch) {
            // A null model list exits here; the cast checks only that the models form a List, not
            // the element type.
            val data = viewBinding.rvMain.models as? List<AttendanceDevice> ?: return@showTitleImageMenu

            if (data.isEmpty()) return@showTitleImageMenu

            // The new mode is the opposite of the first row's flag and is written to every row, so
            // a mixed state becomes uniform: if the first row is false, all rows become true.
            val animatorSource = !data.first().itemCheckVisible

            data.forEach {
                it.itemCheckVisible = animatorSource
            }
            // Rebinds every row so the check controls match the new flag.
            viewBinding.rvMain.adapter?.notifyDataSetChanged()

            with(viewBinding.tvBatchChanage) {
                if (animatorSource) {
                    // 初始设置：从底部屏幕外开始，透明度设为0
                    alpha = 0f
                    // The button starts one full height below its resting place, so the slide ends
                    // at translationY 0.
                    translationY = height.toFloat()
                    visibility = View.VISIBLE

                    // 创建动画：透明度从0到1，移动距离从height到0
                    val translateAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        this,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f),
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, height.toFloat(), 0f)
                    ).apply {
                        duration = 300
                    }
                    translateAnimator.start()
                } else {
                    // 创建动画：透明度从1到0，移动距离从0到height
                    val translateAnimator = ObjectAnimator.ofPropertyValuesHolder(
                        this,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f),
                        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, height.toFloat())
                    ).apply {
                        duration = 300
                    }

                    // 动画结束后重置状态
                    translateAnimator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Reset after hiding so the next show begins from known values; the
                            // show branch sets alpha and offset again before it animates.
                            visibility = View.GONE
                            // 动画结束后重置视图状态，以便下次显示
                            alpha = 1f
                            translationY = 0f
                        }
                    })

                    translateAnimator.start()
                }
            }
        }

        viewBinding.tvBatchChanage.onClick {
            val checks = viewBinding.rvMain.bindingAdapter.getCheckedModels<AttendanceDevice>()

            // Runs only in check mode, since the button is visible only then.
            if (checks.isEmpty()) {
                toast("请先选择的需要批量设置的方案")
                return@onClick
            }
            scope {
                val plans = mutableMapOf<AttendanceDevice, List<AttdPlan5>>()
                // Devices are fetched one at a time so the dialog can count progress, such as 2/5;
                // a device with no plans stops the whole batch and sends no writes.
                checks.forEachIndexed { index, attendanceDevice ->
                    delay(1)
                    showLoadingDialog("获取方案中 ${index + 1}/${checks.size}")
                    delay(1)
                    val plan = loadPlans(attendanceDevice, false)

                    if (plan == null) {
                        toast("${attendanceDevice.name}未绑定任何方案")
                        return@scope
                    } else {
                        plans += (attendanceDevice to plan)
                    }
                }

                val checksKeys = plans.keys
                // Each device becomes its set of plan keys. With A = {p1, p2} and B = {p2, p3},
                // the reduce below intersects them to {p2}, and a single device keeps its own set.
                val checkKeyPlans = plans.mapValues {
                    it.value.map { plan -> plan.key }.toSet()
                }
                val commonPlanKeys = checkKeyPlans.values
                    .reduceOrNull { acc, keys -> acc intersect keys } ?: emptySet()

                // distinctBy keeps the first plan object seen for each key, so a shared plan
                // appears once in the popup.
                val commonPlan = plans.values.flatten()
                    .distinctBy { it.key } // 去重保证唯一性
                    .filter { it.key in commonPlanKeys }

                val commonDevices = checkKeyPlans.filter { (_, keys) ->
                    commonPlanKeys.all { it in keys }
                }.keys
                val unchecks = checksKeys.minus(commonDevices)

                if (unchecks.isNotEmpty()) {
                    toast("选择设备未配置共有方案: ${unchecks.joinToString(", ") { it.name }}")
                    return@scope
                }
                // An empty intersection means no plan can be applied to all selected devices.
                if (commonPlan.isNotEmpty()) {
                    // The dialog is closed while the popup waits for the user's choice.
                    dismissLoadingDialog()
                    val targets = BottomAttendancePlanPopup(this@AttendanceSettingPlanChangeActivity)
                        .show(commonPlan, listOf())
                    // Each write hides its own dialog and toast, and its false result is not
                    // checked, so the success toast follows even if one device fails.
                    commonDevices.forEachIndexed { index, attendanceDevice ->
                        delay(1)
                        showLoadingDialog("设置方案中 ${index + 1}/${commonDevices.size}")
                        delay(1)
                        modifyDevicePlan(targets, attendanceDevice, false)
                    }
                    toast("批量设置方案成功")
                    // One refresh after all writes replaces the per-device refresh that
                    // modifyDevicePlan does in single mode.
                    viewBinding.page.refresh()
                    // Clicking the title menu runs the toggle above; since every row is in check
                    // mode, this leaves check mode and hides the batch button.
                    findViewById<ImageView>(R.id.title_menu_image).callOnClick()
                } else {
                    toast("所有设备未配置共有方案")
                }
            }.finally {
                // Runs after early returns and errors too, so the dialog opened inside the loops
                // never stays on screen.
                dismissLoadingDialog()
            }
        }

        viewBinding.rvMain.linear().setup {
            addType<AttendanceDevice>(R.layout.item_attendance_setting_chanage_plan)
            onBind {
                val model = getModel<AttendanceDevice>()
                // Each row sets up its own nested list and fills it with the device's current
                // plans.
                findView<RecyclerView>(R.id.rv_plan).linear().setup {
                    addType<AttdPlan5>(R.layout.item_attendance_setting_chanage_plan_list)
                }.models = model.plans
            }
            onClick(R.id.v_change) {
                val model = getModel<AttendanceDevice>()
                // Disabled in check mode, so a tap there only selects rows.
                if (!model.itemCheckVisible) {
                    // 获取
                    scope {
                        val plans = loadPlans(model) ?: return@scope
                        BottomAttendancePlanPopup(activity)
                            .show(plans, model.plans.map { it.key })
                            .let {
                                modifyDevicePlan(it, model)
                            }
                    }.finally {
                        dismissLoadingDialog()
                    }
                }
            }
            onClick(R.id.v_container, R.id.v_checked) {
                val model = getModel<AttendanceDevice>()
                if (model.itemCheckVisible) {
                    // setChecked goes through the adapter's check state, which calls the onChecked
                    // handler below.
                    setChecked(modelPosition, !model.itemCheck)
                }
            }
            onChecked { position, checked, _ ->
                val model = getModel<AttendanceDevice>(position)
                // Copies the adapter's check state into the model so the row's binding shows it.
                model.itemCheck = checked
                model.notifyChange()
            }
        }
        viewBinding.page.apply {
            onRefresh {
                loadData(this)
            }
        }.showLoading()
    }

    private fun loadData(page: PageRefreshLayout) {
        page.scope {
            Post<ApiResponse<DataList<AttendanceDevice>>>("AttdPlan") {
                attdPlan2(user.relKey)
            }.await().apply {
                // Runs the response through throwLoadEnd before any rows are added.
                throwLoadEnd()
                // The hasMore callback returns false, so the whole list loads as one page with no
                // load-more.
                page.addData(this.data.list) { false }
            }
        }
    }

    /**
     * Fetches the plans of one device. It returns null and shows the server message, or a fixed
     * fallback if that message is blank, when isLoadEnd is true. showLoading false leaves the
     * dialog to the caller, as the batch loop does.
     */
    suspend fun CoroutineScope.loadPlans(devicePlan: AttendanceDevice, showLoading: Boolean = true): List<AttdPlan5>? {
        if (showLoading) {
            showLoadingDialog("获取方案中")
        }

        val response = Post<ApiResponse<DataList<AttdPlan5>>>("AttdPlan") {
            attdPlan6(user.relKey, devicePlan.key)
        }.await()

        if (showLoading) {
            dismissLoadingDialog()
        }

        if (response.isLoadEnd()) {
            toast(response.message.ifBlank { "code = 1, 未知异常" })
            return null
        }

        return response.data.list
    }

    /**
     * Sends the chosen plan keys for one device and returns whether isLoadEnd was false. Only in
     * showLoading mode does success show the server message and refresh the list, so batch callers
     * refresh once themselves.
     */
    suspend fun CoroutineScope.modifyDevicePlan(
        newPlans: List<String>,
        devicePlan: AttendanceDevice,
        showLoading: Boolean = true
    )
            : Boolean {
        if (showLoading) {
            showLoadingDialog("切换中")
        }

        val response = Post<ApiResponse<Any>>("AttdPlan") {
            attdPlan7(user.relKey, devicePlan.key, newPlans)
        }.await()

        if (showLoading) {
            dismissLoadingDialog()
        }

        if (response.isLoadEnd()) {
            toast(response.message.ifBlank { "code = 1, 未知异常" })
            return false
        } else {
            if (showLoading) {
                toast(response.message)
                viewBinding.page.refresh()
            }
            return true
        }
    }
}
