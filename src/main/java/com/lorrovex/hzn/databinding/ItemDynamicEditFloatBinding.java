/*
 * Binds the item_dynamic_edit_float layout, which holds an EditText, an image and a title under a
 * LinearLayout root. Each inflate overload inflates the layout and delegates to bind. bind
 * resolves the three children by ID and returns them as final fields. Any missing child ends the
 * call with an exception naming its ID.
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

public final class ItemDynamicEditFloatBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is fixed by the cast at the assignment in bind, so a non-EditText under et_d_float
   * throws there.
   */
  @NonNull
  public final EditText etDFloat;

  @NonNull
  public final ImageView ivDStar;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamicEditFloatBinding(@NonNull LinearLayout rootView, @NonNull EditText etDFloat,
      @NonNull ImageView ivDStar, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.etDFloat = etDFloat;
    this.ivDStar = ivDStar;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicEditFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicEditFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the inflated root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_dynamic_edit_float, parent, false);
    // Only valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicEditFloatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in this order, so with et_d_float and tv_d_title both absent, et_d_float is the
    // one reported.
    missingId: {
      id = R.id.et_d_float;
      EditText etDFloat = ViewBindings.findChildViewById(rootView, id);
      if (etDFloat == null) {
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

      return new ItemDynamicEditFloatBinding((LinearLayout) rootView, etDFloat, ivDStar, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves id to its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
