/*
 * A confirmation popup for reissuing a card. When the card number is already bound to someone
 * else, it first shows a conflict warning, and it also shows a reissue report. The constructor
 * flag ignoreReport decides once whether the report text and its checkbox are shown. Each show()
 * call fills the texts and rebinds the confirm action, and confirm passes the checkbox state to
 * onReplace. viewBinding must be bound in onViewCreated before show() runs.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.bean.MakeCardReport
import com.lorrovex.hzn.databinding.PopupMakeCardTipBinding
import com.lorrovex.hzn.ui.extension.onClick
import razerdp.basepopup.BasePopupWindow

class MakeCardTipPopup(
    context: Context,
    private val ignoreReport: Boolean,
) : BasePopupWindow(context) {

    init {
        contentView = createPopupById(R.layout.popup_make_card_tip)
    }

    private lateinit var viewBinding: PopupMakeCardTipBinding

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupMakeCardTipBinding.bind(contentView)
        // When ignoreReport is true, the message and checkbox are hidden but the box is checked,
        // so onReplace always receives true. Otherwise the box starts visible and unchecked.
        viewBinding.tvMessage.isVisible = !ignoreReport
        viewBinding.cbIgnoreReport.isVisible = !ignoreReport
        viewBinding.cbIgnoreReport.isChecked = ignoreReport
        viewBinding.tvCancel.onClick {
            dismiss()
        }
    }

    fun show(
        name: String, cardId: String,
        isConflict: Boolean, conflictName: String,
        report: MakeCardReport?,
        onReplace: (ignoreReport: Boolean) -> Unit,
    ) {
        if (isConflict) {
            viewBinding.tvTitle.setText("卡号已被绑定")
            viewBinding.tvConflict.isVisible = true
            viewBinding.tvConflict.setText("卡号 $cardId 已绑定 $conflictName, 确认解绑并绑定到当前用户?")
            viewBinding.tvConfirm.setText("解除其它绑定并补卡")
        } else {
            viewBinding.tvTitle.setText("补卡报告")
            viewBinding.tvConflict.isVisible = false
            viewBinding.tvConfirm.setText("确定补卡")
        }
        if (report != null) {
            // Builds styled text: line one is a bold count in the main colour followed by a
            // smaller grey date boundary, and line two holds the plain totals.
            viewBinding.tvMessage.setText(viewBinding.spannable {

                // A blank name adds no prefix, so the line starts directly with 本学期补卡.
                span("${if (name.isBlank()) "" else name}本学期补卡: ${report.semesterCount}次") {
                    color(ContextCompat.getColor(context, R.color.x_main))
                    style(Typeface.BOLD)
                }
                span(" (以${report.semesterMonth}月${report.semesterDay}日为界)") {
                    color(ContextCompat.getColor(context, R.color.text_gray))
                    relativeSize(0.9f)
                }
                newline()
                text("累计补卡: ${report.totalCount}次  本年补卡: ${report.yearCount}次  本月补卡: ${report.monthCount}次")
            })
        } else {
            // Shown when the report is null; it stays invisible if ignoreReport hid tvMessage.
            viewBinding.tvMessage.setText("(获取补卡报告失败)")
        }
        // Reassigned on every show(), so only the latest onReplace fires.
        viewBinding.tvConfirm.onClick {
            dismiss()
            // The checkbox is read at click time, so it reflects any toggle the user made.
            onReplace(viewBinding.cbIgnoreReport.isChecked)
        }
        showPopupWindow()
    }
}
