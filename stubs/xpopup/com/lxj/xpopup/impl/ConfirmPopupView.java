// Stand-in for XPopup (com.lxj.xpopup): a centred confirm popup (title, content, cancel and confirm buttons), built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

  public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
      CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    int padding = (int) (20 * density);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setPadding(padding, padding, padding, padding / 2);
    root.setMinimumWidth((int) (280 * density));
    GradientDrawable background = new GradientDrawable();
    background.setColor(Color.WHITE);
    background.setCornerRadius(10 * density);
    root.setBackground(background);
    TextView titleView = new TextView(context);
    titleView.setText(title);
    titleView.setTextSize(18);
    titleView.setTextColor(Color.BLACK);
    titleView.setGravity(Gravity.CENTER);
    titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    root.addView(titleView);
    TextView contentView = new TextView(context);
    contentView.setText(content);
    contentView.setPadding(0, padding / 2, 0, padding / 2);
    contentView.setVisibility(content == null || content.length() == 0 ? GONE : VISIBLE);
    root.addView(contentView);
    LinearLayout buttons = new LinearLayout(context);
    buttons.setGravity(Gravity.END);
    Button cancel = new Button(context);
    cancel.setText(cancelText == null || cancelText.length() == 0 ? "取消" : cancelText);
    cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
    cancel.setOnClickListener(v -> {
      if (cancelListener != null) cancelListener.onCancel();
      dismiss();
    });
    buttons.addView(cancel);
    Button confirm = new Button(context);
    confirm.setText(confirmText == null || confirmText.length() == 0 ? "确定" : confirmText);
    confirm.setOnClickListener(v -> {
      if (confirmListener != null) confirmListener.onConfirm();
      dismiss();
    });
    buttons.addView(confirm);
    root.addView(buttons);
    setImplView(root);
  }
}
