/*
 * Inflates or wraps the item_dynamiclist_text_date layout, exposing its LinearLayout root, an
 * inner LinearLayout and two TextViews. The inflate overloads funnel into bind, which looks up all
 * three children by id in a fixed order and creates the binding only if none is missing, so
 * callers never see a null field.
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

public final class ItemDynamiclistTextDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDContent;

  @NonNull
  public final TextView tvDDate;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistTextDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDContent, @NonNull TextView tvDDate, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.llDContent = llDContent;
    this.tvDDate = tvDDate;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistTextDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistTextDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching; parent serves only for layout parameters, and addView
    // below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamiclist_text_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistTextDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Order is ll_d_content, tv_d_date, tv_d_title; with, say, the last two missing, the first
    // null breaks out and the error names tv_d_date.
    missingId: {
      id = R.id.ll_d_content;
      LinearLayout llDContent = (LinearLayout) rootView.findViewById(id);
      if (llDContent == null) {
        break missingId;
      }

      id = R.id.tv_d_date;
      TextView tvDDate = (TextView) rootView.findViewById(id);
      if (tvDDate == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = (TextView) rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemDynamiclistTextDateBinding((LinearLayout) rootView, llDContent, tvDDate,
          tvDTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
