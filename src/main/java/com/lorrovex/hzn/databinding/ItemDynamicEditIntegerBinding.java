/*
 * Binds the item_dynamic_edit_integer layout: an EditText, an image and a title inside a
 * LinearLayout root. inflate turns the layout into views and calls bind. bind locates each child
 * by ID and builds an instance whose final fields reference those same views, so later changes
 * through the fields act on the displayed tree.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemDynamicEditIntegerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout root must be a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDInteger;

  @NonNull
  public final ImageView ivDStar;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamicEditIntegerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDInteger, @NonNull ImageView ivDStar, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.etDInteger = etDInteger;
    this.ivDStar = ivDStar;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicEditIntegerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout attributes get no container params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicEditIntegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets inflate return the item root rather than parent, while a given parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_dynamic_edit_integer, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicEditIntegerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The first lookup that returns null breaks out with id still set to that ID, for example
    // iv_d_star if only the star image is absent.
    missingId: {
      id = R.id.et_d_integer;
      EditText etDInteger = ViewBindings.findChildViewById(rootView, id);
      if (etDInteger == null) {
        break missingId;
      }

      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; anything else throws
      // ClassCastException here.
      return new ItemDynamicEditIntegerBinding((LinearLayout) rootView, etDInteger, ivDStar,
          tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its resource name, not the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
