// Stand-in for XPopup (com.lxj.xpopup): hands the builder's options to a popup view.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public final class PopupOptions {
  private PopupOptions() {
  }

  public static void set(BasePopupView view, boolean dismissOnTouchOutside, XPopupCallback callback) {
    view.dismissOnTouchOutside = dismissOnTouchOutside;
    view.callback = callback;
  }
}
