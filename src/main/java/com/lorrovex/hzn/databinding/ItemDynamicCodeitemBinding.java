/*
 * Binds the item_dynamic_codeitem layout: an image and a text view under a LinearLayout root.
 * inflate creates the view tree and passes its root to bind. bind finds the two children and
 * returns an instance that holds them in final fields.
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

public final class ItemDynamicCodeitemBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast requires the layout's root element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDCheck;

  @NonNull
  public final TextView tvDText;

  private ItemDynamicCodeitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDCheck,
      @NonNull TextView tvDText) {
    this.rootView = rootView;
    this.ivDCheck = ivDCheck;
    this.tvDText = tvDText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCodeitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCodeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item's own root for bind, even when parent is
    // given.
    View root = inflater.inflate(R.layout.item_dynamic_codeitem, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCodeitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The label marks the failure exit; id is set before each lookup, so after a break it holds
    // the ID that was not found.
    missingId: {
      id = R.id.iv_d_check;
      ImageView ivDCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDCheck == null) {
        break missingId;
      }

      id = R.id.tv_d_text;
      TextView tvDText = ViewBindings.findChildViewById(rootView, id);
      if (tvDText == null) {
        break missingId;
      }

      return new ItemDynamicCodeitemBinding((LinearLayout) rootView, ivDCheck, tvDText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failing ID by its resource name, which getResourceName resolves from the int
    // held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
