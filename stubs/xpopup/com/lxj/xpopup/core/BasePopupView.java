// Stand-in for XPopup (com.lxj.xpopup): a popup view shown in a full-screen dialog over a dimmed mask; subclasses give the content layout.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

  private Dialog dialog;
  private boolean created;
  boolean dismissOnTouchOutside = true;
  boolean dismissOnBackPressed = true;
  XPopupCallback callback;
  /** The view holding the content; its gravity places the content. */
  protected final FrameLayout implContainer;

  public BasePopupView(Context context) {
    super(context);
    setBackgroundColor(Color.parseColor("#7F000000"));
    implContainer = new FrameLayout(context);
    implContainer.setClickable(true);
    addView(implContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity()));
    setOnClickListener(v -> {
      if (dismissOnTouchOutside) dismiss();
    });
  }

  /** Where the content sits in the window. */
  protected int contentGravity() {
    return Gravity.CENTER;
  }

  /** The content layout (0: the subclass adds its views itself in [onCreate]). */
  protected int getImplLayoutId() {
    return 0;
  }

  /** Called once, after the content was inflated, before the first show. */
  protected void onCreate() {
  }

  public BasePopupView show() {
    if (dialog != null && dialog.isShowing()) return this;
    if (!created) {
      created = true;
      int layout = getImplLayoutId();
      if (layout != 0) LayoutInflater.from(getContext()).inflate(layout, implContainer, true);
      onCreate();
      if (callback != null) callback.onCreated();
    }
    if (dialog == null) {
      dialog = new Dialog(getContext());
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      Window window = dialog.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
      dialog.setCancelable(dismissOnBackPressed);
      dialog.setOnDismissListener(d -> {
        if (callback != null) callback.onDismiss();
      });
    }
    dialog.show();
    if (callback != null) callback.onShow();
    return this;
  }

  public boolean isShow() {
    return dialog != null && dialog.isShowing();
  }

  public void dismiss() {
    if (dialog != null && dialog.isShowing()) dialog.dismiss();
  }

  /** For subclasses that build the content in code. */
  protected void setImplView(View view) {
    implContainer.removeAllViews();
    implContainer.addView(view);
  }
}
