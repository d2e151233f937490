/*
 * A bottom popup that shows a title above an image, sliding up in 150 ms and back down in 150 ms.
 * The view binding is taken once in onViewCreated. show() then fills the title and image and
 * displays the popup, so the same instance can be shown again with new content.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomImageBinding
import com.lorrovex.hzn.ui.extension.loadImage
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class BottomImagePopup(context: Context) :
    BasePopupWindow(context) {

    private lateinit var viewBinding: PopupBottomImageBinding

    init {
        setContentView(createPopupById(R.layout.popup_bottom_image))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomImageBinding.bind(contentView)
    }

    /**
     * Each call overwrites the title and image before showing, so nothing from an earlier call
     * remains.
     */
    fun show(title: String, image: String) {
        viewBinding.tvTitle.text = title
        viewBinding.ivImage.loadImage(image, autoVariant = true)
        // 从底部平移动画
        showPopupWindow()

    }

    override fun onCreateShowAnimation() = AnimationHelper
        .asAnimation()
        .withTranslation(TranslationConfig.FROM_BOTTOM.duration(150))
        .toShow()

    override fun onCreateDismissAnimation() = AnimationHelper
        .asAnimation()
        .withTranslation(TranslationConfig.TO_BOTTOM.duration(150))
        .toDismiss()
}
