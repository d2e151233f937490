/*
 * Shows a bottom sheet that lists IPCamera models in a divided vertical list and reports which row
 * the user tapped. The constructor inflates the layout and caps the sheet's height. onViewCreated
 * then binds the views and builds the adapter, and show() relies on both. Each show() call sets
 * the title, replaces the rows and registers the click handler before the sheet opens. The sheet
 * slides up from the bottom and back down, 200 ms each way.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomSheetBinding
import com.lorrovex.hzn.ui.activity.device.DeviceManageRemoteMonitorCaptureActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomSelectIPCameraPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var viewBinding: PopupBottomSheetBinding
    private lateinit var adapter: BindingAdapter

    init {
        setContentView(createPopupById(R.layout.popup_bottom_sheet))
        // Caps the sheet at 90% of the app screen height, so rows beyond that scroll inside the
        // list; for example, a 2000 px app area gives an 1800 px limit.
        setMaxHeight((ScreenUtils.getAppScreenHeight() * 0.9f).toInt())
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomSheetBinding.bind(contentView)
        val recyclerView = viewBinding.rvSheet
        adapter = recyclerView.linear()
            .divider(R.drawable.item_asset_recycler_view_divider)
            .setup {
                // Only IPCamera models have a registered row layout, so the list passed to show()
                // should hold nothing else.
                addType<DeviceManageRemoteMonitorCaptureActivity.IPCamera>(R.layout.item_popup_bottom_select_ipc)
            }
    }

    fun show(
        title: String,
        data: List<DeviceManageRemoteMonitorCaptureActivity.IPCamera>,
        onItemClick: (Int, DeviceManageRemoteMonitorCaptureActivity.IPCamera) -> Unit
    ) {
        viewBinding.tvTitle.text = title
        // Replaces any rows from an earlier show() call instead of appending to them.
        adapter.models = data
        // The handler is registered again on every show() call. It dismisses first, then passes
        // the tapped row's model index and model to the caller.
        adapter.onClick(R.id.v_container) {
            dismiss()
            onItemClick(modelPosition, getModel())
        }
        showPopupWindow()
    }

    /**
     * Show and dismiss use the same direction and 200 ms duration, so the sheet leaves the way it
     * came in.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200))
            .toDismiss()
    }
}
