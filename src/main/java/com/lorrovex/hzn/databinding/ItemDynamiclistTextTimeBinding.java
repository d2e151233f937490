/*
 * Inflates or wraps the item_dynamiclist_text_time layout, exposing its LinearLayout root, an
 * inner LinearLayout and two TextViews. The inflate overloads hand the inflated root to bind,
 * which resolves the three children by id in turn and builds the binding only when each lookup
 * returns a view; otherwise it throws naming the first gap.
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

public final class ItemDynamiclistTextTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDContent;

  @NonNull
  public final TextView tvDTime;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistTextTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDContent, @NonNull TextView tvDTime, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.llDContent = llDContent;
    this.tvDTime = tvDTime;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistTextTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistTextTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached, parent only giving layout parameters; the optional addView below
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamiclist_text_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistTextTimeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Order is ll_d_content, tv_d_time, tv_d_title; if only tv_d_title is missing, the first two
    // lookups pass and the third breaks out, naming tv_d_title.
    missingId: {
      id = R.id.ll_d_content;
      LinearLayout llDContent = (LinearLayout) rootView.findViewById(id);
      if (llDContent == null) {
        break missingId;
      }

      id = R.id.tv_d_time;
      TextView tvDTime = (TextView) rootView.findViewById(id);
      if (tvDTime == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = (TextView) rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ItemDynamiclistTextTimeBinding((LinearLayout) rootView, llDContent, tvDTime,
          tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
