/*
 * Shows devices in a multi-select list that slides up from the bottom, capped at 90% of the app
 * screen height. show relies on the binding and adapter that onViewCreated creates. show marks the
 * devices its handler picks, loads them and checks them through the adapter. Row taps and
 * select-all change checked state through the adapter, whose onChecked callback copies it into
 * each model's itemCheck and refreshes the labels. Confirm passes back the checked positions and
 * the devices with itemCheck set.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomSheetMultiBinding
import com.lorrovex.hzn.network.bean.response.AttendanceDevice
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * 底部弹出多选对话框
 */
class BottomSheetDevicePopup(context: Context) : BasePopupWindow(context) {

    private lateinit var viewBinding: PopupBottomSheetMultiBinding
    private lateinit var adapter: BindingAdapter

    init {
        contentView = createPopupById(R.layout.popup_bottom_sheet_multi)
        // For example, a 2000 px app screen height gives a cap of 1800 px.
        maxHeight = (ScreenUtils.getAppScreenHeight() * 0.9f).toInt()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomSheetMultiBinding.bind(contentView)
        adapter = viewBinding.rvSheet.linear().setup {
            addType<AttendanceDevice> { R.layout.item_popup_bottom_sheet_device }
            onClick(R.id.v_container) {
                // Toggles through setChecked rather than flipping itemCheck directly, so onChecked
                // runs and keeps the model, row and labels in step.
                setChecked(modelPosition, !getModel<AttendanceDevice>().itemCheck)
            }
            onChecked { p, checked, allChecked ->
                getModel<AttendanceDevice>(p).itemCheck = checked
                // Rebinds the row so its check mark matches the new itemCheck value.
                notifyItemChanged(p)
                // With 2 of 5 rows checked, this reads "已选择 2/5".
                viewBinding.tvSelectCount.text = "已选择 $checkedCount/$modelCount"
                viewBinding.tvSelectAll.text =
                    if (allChecked) "取消全选" else "全选"
            }
        }

        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        viewBinding.tvSelectAll.setOnClickListener {
            // Checks every row unless all are already checked; with 3 of 5 checked it checks all
            // 5, and with 5 of 5 it clears them.
            adapter.checkedAll(adapter.modelCount != adapter.checkedCount)
        }
    }

    /**
     * @param title 标题
     * @param data 列表多项
     * @param checkHandler 是否值选中
     * @param onItemClick 选中回调
     */
    fun show(
        title: String,
        data: List<AttendanceDevice>,
        checkHandler: (AttendanceDevice) -> Boolean = { false },
        onItemClick: (List<Int>, List<AttendanceDevice>) -> Unit
    ) {
        // Indices are collected first and checked only after the models are loaded into the
        // adapter.
        val checkPos = ArrayList<Int>()
        data.forEachIndexed { index, item ->
            if (checkHandler(item)) {
                item.itemCheck = true
                checkPos += index
            }
        }

        viewBinding.tvTitle.text = title
        // Resets the count; each setChecked below goes through onChecked and raises it.
        viewBinding.tvSelectCount.text = "已选择 0/${data.size}"

        adapter.models = data


        checkPos.forEach {
            adapter.setChecked(it, true)
        }

        // The listener is set again on each show so it uses this call's onItemClick.
        viewBinding.tvConfirm.setOnClickListener {
            // With nothing checked the popup stays open and only shows a toast.
            if (adapter.checkedCount == 0) {
                toast("未选择任何设备")
                return@setOnClickListener
            }
            dismiss()
            // Positions come from the adapter's checked state and devices from itemCheck;
            // onChecked keeps the two in agreement.
            @Suppress("UNCHECKED_CAST")
            onItemClick(adapter.checkedPosition, (adapter.models as List<AttendanceDevice>).filter { it.itemCheck })
        }
        showPopupWindow()
    }

    /**
     * Slides in from the bottom over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200L))
            .toShow()
    }

    /**
     * Slides out toward the bottom over 200 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200L))
            .toDismiss()
    }
}
