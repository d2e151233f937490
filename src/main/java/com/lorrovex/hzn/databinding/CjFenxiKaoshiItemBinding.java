/*
 * Binds the cj_fenxi_kaoshi_item layout, a LinearLayout with two TextViews, name and time. Both
 * inflate overloads end in bind, which finds the two views by ID in that order and builds the
 * object through the private constructor, so every instance holds both.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CjFenxiKaoshiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cjFenxiKaoshiItemName;

  @NonNull
  public final TextView cjFenxiKaoshiItemTime;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private CjFenxiKaoshiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cjFenxiKaoshiItemName, @NonNull TextView cjFenxiKaoshiItemTime) {
    this.rootView = rootView;
    this.cjFenxiKaoshiItemName = cjFenxiKaoshiItemName;
    this.cjFenxiKaoshiItemTime = cjFenxiKaoshiItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CjFenxiKaoshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjFenxiKaoshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cj_fenxi_kaoshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjFenxiKaoshiItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.cj_fenxi_kaoshi_item_name;
      TextView cjFenxiKaoshiItemName = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiKaoshiItemName == null) {
        break missingId;
      }

      // Checked only once name was found; with name present and time absent, id is
      // R.id.cj_fenxi_kaoshi_item_time at the break.
      id = R.id.cj_fenxi_kaoshi_item_time;
      TextView cjFenxiKaoshiItemTime = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiKaoshiItemTime == null) {
        break missingId;
      }

      return new CjFenxiKaoshiItemBinding((LinearLayout) rootView, cjFenxiKaoshiItemName,
          cjFenxiKaoshiItemTime);
    }
    // getResourceName gives the package:type/entry form, so the message reads like
    // package:id/cj_fenxi_kaoshi_item_name when the name view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
