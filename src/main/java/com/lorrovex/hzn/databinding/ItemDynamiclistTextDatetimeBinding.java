/*
 * Inflates or wraps the item_dynamiclist_text_datetime layout and exposes its LinearLayout root,
 * an inner LinearLayout and two TextViews. Both inflate overloads call bind, which resolves the
 * three children one after another by id and only builds the binding when all are present,
 * otherwise raising an exception naming the first absent one.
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

import com.lorrovex.hzn.R;

public final class ItemDynamiclistTextDatetimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDContent;

  @NonNull
  public final TextView tvDDatetime;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistTextDatetimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDContent, @NonNull TextView tvDDatetime, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.llDContent = llDContent;
    this.tvDDatetime = tvDDatetime;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistTextDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistTextDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent only contributes layout parameters;
    // attaching is left to addView below, which must have a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamiclist_text_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistTextDatetimeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Checks run ll_d_content, tv_d_datetime, tv_d_title; as the block exits on the first null,
    // with the first and third missing only ll_d_content appears in the error.
    missingId: {
      // Each found view is cast to its field's type, so an id bound to a view of another type
      // throws ClassCastException.
      id = R.id.ll_d_content;
      LinearLayout llDContent = (LinearLayout) rootView.findViewById(id);
      if (llDContent == null) {
        break missingId;
      }

      id = R.id.tv_d_datetime;
      TextView tvDDatetime = (TextView) rootView.findViewById(id);
      if (tvDDatetime == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = (TextView) rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDynamiclistTextDatetimeBinding((LinearLayout) rootView, llDContent, tvDDatetime,
          tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
