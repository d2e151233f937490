// Stand-in for XPopup (com.lxj.xpopup): callbacks of a popup's life.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
  /** The content was created (once, before the first show). */
  void onCreated();

  void onShow();

  void onDismiss();
}
