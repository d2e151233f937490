/*
 * Bottom popup that shows a tree of CodeBs items in a list and hands the one the user picks to a
 * caller. The constructor loads the layout and limits the height. onViewCreated binds the views
 * and makes each item click store that item and show its codeAllName. show() must run after that,
 * because it uses the binding and the adapter. It loads the data, and its confirm button passes
 * the stored choice to the callback and then closes the popup.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDepth
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomMultistageDataBinding
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.adapter.multistageDataConfigAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomMultistageDataPopup(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.popup_bottom_multistage_data))
        // Limits the height to three quarters of the app screen, so a 2000 px screen gives 1500
        // px.
        maxHeight = (ScreenUtils.getAppScreenHeight() * 0.75f).toInt()
    }

    private lateinit var viewBinding: PopupBottomMultistageDataBinding
    private lateinit var adapter: BindingAdapter

    /**
     * Is not cleared when show() runs again, so an earlier choice stays selected.
     */
    private var currentCodeBs: CodeBs? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomMultistageDataBinding.bind(contentView)
        val rvMain = viewBinding.rvMain
        adapter = rvMain.multistageDataConfigAdapter { _, item ->
            this.currentCodeBs = item
            viewBinding.tvSelected.text = this.currentCodeBs?.codeAllName
            viewBinding.tvConfirm.isEnabled = currentCodeBs != null
        }
    }

    fun show(title:String, data:List<CodeBs>, onItemClick: (CodeBs) -> Unit) {
        viewBinding.tvTitle.text = "请选择$title"
        // refreshItemDepth sets the depth on the nested items before the adapter gets them.
        adapter.models = ItemDepth.refreshItemDepth(data)

        // Each call to show() replaces this listener, so only the newest onItemClick is used.
        viewBinding.tvConfirm.setOnClickListener {
            // With no choice made, a toast appears and the popup stays open.
            if (currentCodeBs != null) {
                onItemClick.invoke(this@BottomMultistageDataPopup.currentCodeBs!!)
                dismiss()
            } else
                toast("未选择任何选项")
        }
        showPopupWindow()
    }


    // 显示动画
    override fun onCreateShowAnimation(): Animation {
        // The popup slides in from the bottom over 200 ms and leaves the same way.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200)).toShow()
    }

    // 隐藏动画
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200)).toDismiss()
    }

}
