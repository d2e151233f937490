/*
 * A dropdown popup that lists string entries in a vertical list, slides down from the top when
 * shown and back up when dismissed. The list is built once when the content view is created. show
 * then swaps in the entries, stores the click callback and anchors the popup to a view. A tap
 * passes the row's position and text to the callback, and the popup closes only when that callback
 * returns true.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupMenuBinding
import com.lorrovex.hzn.network.bean.local.Menu
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class MenuPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var viewBinding: PopupMenuBinding
    private lateinit var adapter: BindingAdapter
    /**
     * Set by show and replaced on each call. While it is null, taps on rows do nothing.
     */
    private var onItemClick: ((Int, String) -> Boolean)? = null

    init {
        setContentView(createPopupById(R.layout.popup_menu))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupMenuBinding.bind(contentView)
        // show writes to adapter, so this setup must have run before show is called, or reading
        // the lateinit property throws.
        adapter = viewBinding.rvMenu.linear().setup {
            addType<Menu>(R.layout.item_popup_menu)
            onClick(R.id.v_container) {
                // Comparing with true treats a null callback like false. The popup stays open
                // unless the callback returns true.
                if (onItemClick?.invoke(modelPosition, getModel<Menu>().text) == true) {
                    dismiss()
                }
            }
        }
    }

    fun show(view: View, menus: Array<String>, onItemClick: (Int, String) -> Boolean) {
        // Each call replaces the whole list. For example, ["Copy", "Delete"] becomes two rows at
        // positions 0 and 1.
        adapter.models = menus.map { Menu(it) }
        this.onItemClick = onItemClick
        showPopupWindow(view)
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
            .withTranslation(TranslationConfig().to(Direction.TOP).duration(200L))
            .toDismiss()
    }
}
