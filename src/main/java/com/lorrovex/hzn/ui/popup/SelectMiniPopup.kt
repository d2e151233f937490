/*
 * A small selection popup that lists plain strings, with dividers between rows, and opens at given
 * coordinates. The list adapter is built when the content view is created. show then supplies the
 * strings, stores the callback and places the popup. Tapping a row reports its index and always
 * closes the popup. It slides in from the top over 200 ms and back out over 100 ms.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupSelectMiniBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class SelectMiniPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var adapter: BindingAdapter
    private var onItemClick: ((Int) -> Unit)? = null

    init {
        setContentView(createPopupById(R.layout.popup_select_mini))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding stays local because only the adapter is used after setup.
        val viewBinding = PopupSelectMiniBinding.bind(contentView)
        adapter = viewBinding.rvSheet.divider(R.drawable.item_asset_recycler_view_divider).linear().setup {
            addType<String>(R.layout.item_select_mini)
            onClick(R.id.v_container) {
                // The popup is dismissed whether or not a callback was set.
                onItemClick?.invoke(modelPosition)
                dismiss()
            }
        }
    }

    /**
     * toInt truncates toward zero, so 120.9f becomes 120.
     */
    fun show(x: Float, y: Float, data: List<String>, onItemClick: (Int) -> Unit) {
        // The strings are used directly as models, matching the String type registered in setup.
        adapter.models = data
        this.onItemClick = onItemClick
        showPopupWindow(x.toInt(), y.toInt())
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig().from(Direction.TOP).duration(200L))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withTranslation(TranslationConfig().to(Direction.TOP).duration(100L))
            .toDismiss()
    }
}
