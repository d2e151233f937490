// Stand-in for XPopup (com.lxj.xpopup): a centred loading popup (spinner and text), built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

  /**
   * The title is set only in this constructor here; the LoadingPopupView in XPopup also has
   * setTitle to change the text later, which this stub lacks.
   */
  private final TextView titleView;

  public LoadingPopupView(Context context, CharSequence title) {
    super(context);
    setBackgroundColor(Color.TRANSPARENT);
    float density = context.getResources().getDisplayMetrics().density;
    int padding = (int) (16 * density);
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER);
    root.setPadding(padding, padding, padding, padding);
    GradientDrawable background = new GradientDrawable();
    background.setColor(Color.parseColor("#CC000000"));
    background.setCornerRadius(8 * density);
    root.setBackground(background);
    root.addView(new ProgressBar(context));
    titleView = new TextView(context);
    titleView.setTextColor(Color.WHITE);
    titleView.setText(title);
    titleView.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
    root.addView(titleView);
    setImplView(root);
  }
}
