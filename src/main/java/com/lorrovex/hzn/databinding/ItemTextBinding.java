/*
 * Binds the item_text layout: a LinearLayout root with an icon, a text view and a third child kept
 * as a plain View. inflate creates the view detached, optionally adds it to the parent, then calls
 * bind. bind checks the three ids in order and either builds the instance or throws for the first
 * one missing.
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

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTIcon;

  @NonNull
  public final TextView tvTText;

  /**
   * Typed as plain View, so any widget class with id v_t_w satisfies the lookup.
   */
  @NonNull
  public final View vTW;

  private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTIcon,
      @NonNull TextView tvTText, @NonNull View vTW) {
    this.rootView = rootView;
    this.ivTIcon = ivTIcon;
    this.tvTText = tvTText;
    this.vTW = vTW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached so the returned view is the layout root. Attaching
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order iv_t_icon, tv_t_text, v_t_w. If the icon is present but the text
    // view is not, the exception names tv_t_text, and v_t_w is never searched.
    missingId: {
      id = R.id.iv_t_icon;
      ImageView ivTIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTIcon == null) {
        break missingId;
      }

      id = R.id.tv_t_text;
      TextView tvTText = ViewBindings.findChildViewById(rootView, id);
      if (tvTText == null) {
        break missingId;
      }

      id = R.id.v_t_w;
      View vTW = ViewBindings.findChildViewById(rootView, id);
      if (vTW == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new ItemTextBinding((LinearLayout) rootView, ivTIcon, tvTText, vTW);
    }
    // Reached only by a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
