// Stand-in for XPopup (com.lxj.xpopup): the builder that configures and creates popups (loading, confirm, custom).
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupOptions;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

  private XPopup() {
  }

  public static class Builder {
    private final Context context;
    private Boolean dismissOnTouchOutside;
    private XPopupCallback callback;

    public Builder(Context context) {
      this.context = context;
    }

    /** Whether a touch outside the content dismisses the popup (default true). */
    public Builder dismissOnTouchOutside(boolean dismiss) {
      dismissOnTouchOutside = dismiss;
      return this;
    }

    public Builder setPopupCallback(XPopupCallback callback) {
      this.callback = callback;
      return this;
    }

    public LoadingPopupView asLoading(CharSequence title) {
      LoadingPopupView view = new LoadingPopupView(context, title);
      if (dismissOnTouchOutside == null) dismissOnTouchOutside = false;
      return apply(view);
    }

    public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
        CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
        boolean isHideCancel) {
      return apply(new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText, confirmListener,
          cancelListener, isHideCancel));
    }

    public BasePopupView asCustom(BasePopupView popupView) {
      return apply(popupView);
    }

    private <T extends BasePopupView> T apply(T view) {
      PopupOptions.set(view, dismissOnTouchOutside == null || dismissOnTouchOutside, callback);
      return view;
    }
  }
}
