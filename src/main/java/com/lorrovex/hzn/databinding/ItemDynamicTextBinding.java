/*
 * Binds an item layout with a LinearLayout root and two TextViews, a body text and a title, found
 * once by id and kept as final fields. Inflating always goes through bind, which throws rather
 * than return a binding with a missing view.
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

public final class ItemDynamicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDText;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamicTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDText,
      @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.tvDText = tvDText;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflater does not turn the root's layout_ attributes into layout
    // params, so the caller that adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // tv_d_text is checked before tv_d_title, so with both missing the exception reports
    // tv_d_text.
    missingId: {
      id = R.id.tv_d_text;
      TextView tvDText = ViewBindings.findChildViewById(rootView, id);
      if (tvDText == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamicTextBinding((LinearLayout) rootView, tvDText, tvDTitle);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
