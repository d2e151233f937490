/*
 * Binds the cj_fenxi_choice_trem_item layout, whose root is a RelativeLayout rather than a
 * LinearLayout, with two TextViews, fenge and name. inflate creates the tree and bind resolves
 * both TextViews in that order before constructing the object, so a built binding always has both
 * fields set.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class CjFenxiChoiceTremItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cjFenxiChoiceTremItemFenge;

  @NonNull
  public final TextView cjFenxiChoiceTremItemName;

  private CjFenxiChoiceTremItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cjFenxiChoiceTremItemFenge, @NonNull TextView cjFenxiChoiceTremItemName) {
    this.rootView = rootView;
    this.cjFenxiChoiceTremItemFenge = cjFenxiChoiceTremItemFenge;
    this.cjFenxiChoiceTremItemName = cjFenxiChoiceTremItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CjFenxiChoiceTremItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CjFenxiChoiceTremItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cj_fenxi_choice_trem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CjFenxiChoiceTremItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.cj_fenxi_choice_trem_item_fenge;
      TextView cjFenxiChoiceTremItemFenge = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoiceTremItemFenge == null) {
        break missingId;
      }

      // Reached only after fenge was found; if name is missing, id is
      // R.id.cj_fenxi_choice_trem_item_name when control breaks out.
      id = R.id.cj_fenxi_choice_trem_item_name;
      TextView cjFenxiChoiceTremItemName = ViewBindings.findChildViewById(rootView, id);
      if (cjFenxiChoiceTremItemName == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a view of another type throws
      // ClassCastException.
      return new CjFenxiChoiceTremItemBinding((RelativeLayout) rootView, cjFenxiChoiceTremItemFenge,
          cjFenxiChoiceTremItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
