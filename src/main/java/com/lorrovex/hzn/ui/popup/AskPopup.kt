/*
 * Builds a yes/no dialog that reports the user's choice as a Boolean: true for confirm and false
 * for cancel. Callers chain goneCancelButton or config before show. Both of those change the bound
 * views, so they need onViewCreated to have run.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupAskBinding
import razerdp.basepopup.BasePopupWindow

class AskPopup(context: Context?) : BasePopupWindow(context) {

    private lateinit var viewBinding: PopupAskBinding
    private lateinit var askConfig: AskConfig

    init {
        // Outside taps and the back key are both disabled, so the user can close the popup only
        // with its two buttons.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayMask(true)
        contentView = createPopupById(R.layout.popup_ask)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupAskBinding.bind(contentView)
        askConfig = AskConfig(viewBinding)
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
            onClickChange?.invoke(false)
        }
        viewBinding.tvConfirm.setOnClickListener {
            dismiss()
            onClickChange?.invoke(true)
        }
    }

    fun goneCancelButton(): AskPopup {
        viewBinding.tvCancel.isGone = true
        return this
    }

    fun config(config: AskConfig.() -> Unit): AskPopup {
        askConfig.config()
        return this
    }

    private var onClickChange: ((Boolean) -> Unit)? = null

    fun show(
        title: String,
        context: String = "",
        onClickChange: (Boolean) -> Unit = {}
    ) {
        viewBinding.tvTitle.text = title
        // The context parameter holds the body text, not an Android Context. It defaults to an
        // empty string.
        viewBinding.tvContent.text = context
        this.onClickChange = onClickChange
        showPopupWindow()
    }

    class AskConfig(private val vb: PopupAskBinding) {
        var showCancel = true
            set(value) {
                field = value
                vb.tvCancel.isVisible = value
            }
    }
}
