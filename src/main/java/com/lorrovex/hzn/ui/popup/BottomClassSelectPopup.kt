/*
 * Shows a bottom sheet that lists classes so the user can pick one. show stores the selection
 * callback, replaces the adapter's models with the given list and opens the popup. Tapping a row's
 * container dismisses the popup and hands that row's model to the callback. The adapter is created
 * in onViewCreated, and show assigns to it without a check.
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
import com.lorrovex.hzn.databinding.PopupBottomClassSelectBinding
import com.lorrovex.hzn.network.bean.response.IClassManageItem
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * 查询班级
 * @property onClassSelecting Function1<CT, Unit>?
 * @property adapter BindingAdapter
 */
class BottomClassSelectPopup<CT : IClassManageItem>(context: Context) : BasePopupWindow(context) {

    private lateinit var viewBinding: PopupBottomClassSelectBinding

    private lateinit var adapter: BindingAdapter
    /**
     * Each show call replaces this, and it stays null until the first show, so a row tap before
     * then invokes nothing.
     */
    private var onClassSelecting: ((CT) -> Unit)? = null

    init {
        setContentView(createPopupById(R.layout.popup_bottom_class_select))
        // Caps the sheet at 85% of the app screen height; for example, a 2000 px height gives a
        // 1700 px maximum.
        setMaxHeight((ScreenUtils.getAppScreenHeight() * 0.85).toInt())
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomClassSelectBinding.bind(contentView)
        adapter = initAdapter()
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initAdapter(): BindingAdapter {
        // Rows get a thin light-grey divider and are laid out in a vertical linear list.
        return viewBinding.rvClass.divider {
            setDivider(1, true)
            setColor("#eeeeee")
        }.linear().setup {
            // Every model is registered under IClassManageItem, so any CT in the list renders with
            // this one row layout.
            addType<IClassManageItem> { R.layout.item_class_manage_linear }
            onClick(R.id.v_container) {
                this@BottomClassSelectPopup.dismiss()
                // dismiss is requested first, then the tapped row's model goes to the stored
                // callback.
                onClassSelecting?.invoke(getModel())
            }
        }
    }

    fun show(allClass: List<CT>, onClassSelecting: (CT) -> Unit) {
        this.onClassSelecting = onClassSelecting
        // Assigning models replaces the whole list shown by the previous call.
        adapter.models = allClass
        showPopupWindow()
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200L)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200L)).toDismiss()
    }
}
