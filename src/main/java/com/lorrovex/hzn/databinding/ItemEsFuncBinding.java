/*
 * Gives typed access to the item_es_func layout: one ImageView and one TextView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds iv_ef_icon
 * and then tv_ef_text, and returns the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemEsFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEfIcon;

  @NonNull
  public final TextView tvEfText;

  private ItemEsFuncBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEfIcon,
      @NonNull TextView tvEfText) {
    this.rootView = rootView;
    this.ivEfIcon = ivEfIcon;
    this.tvEfText = tvEfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_es_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsFuncBinding bind(@NonNull View rootView) {
    int id;
    // If iv_ef_icon is missing, the search stops there and tv_ef_text is never looked up.
    missingId: {
      id = R.id.iv_ef_icon;
      ImageView ivEfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEfIcon == null) {
        break missingId;
      }

      id = R.id.tv_ef_text;
      TextView tvEfText = ViewBindings.findChildViewById(rootView, id);
      if (tvEfText == null) {
        break missingId;
      }

      // Casting fails if the layout's root is not a LinearLayout.
      return new ItemEsFuncBinding((LinearLayout) rootView, ivEfIcon, tvEfText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
