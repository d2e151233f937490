/*
 * Inflates or wraps the item_dynamiclist_text_popupwindow layout, exposing its LinearLayout root,
 * an inner LinearLayout and two TextViews. Every inflate path ends in bind, which finds the three
 * children by id in sequence and returns a binding only when all exist; a missing one yields an
 * exception carrying its resource name.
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

public final class ItemDynamiclistTextPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDContent;

  @NonNull
  public final TextView tvDPopuptext;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistTextPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDContent, @NonNull TextView tvDPopuptext,
      @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.llDContent = llDContent;
    this.tvDPopuptext = tvDPopuptext;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistTextPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistTextPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater attaching; parent gives only layout parameters, and the addView
    // below attaches when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_dynamiclist_text_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistTextPopupwindowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups go ll_d_content, tv_d_popuptext, tv_d_title; the first null exits the block, so only
    // the earliest absent id is named even when more are missing.
    missingId: {
      id = R.id.ll_d_content;
      LinearLayout llDContent = (LinearLayout) rootView.findViewById(id);
      if (llDContent == null) {
        break missingId;
      }

      id = R.id.tv_d_popuptext;
      TextView tvDPopuptext = (TextView) rootView.findViewById(id);
      if (tvDPopuptext == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = (TextView) rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a LinearLayout; the three
      // children were already found non-null above.
      return new ItemDynamiclistTextPopupwindowBinding((LinearLayout) rootView, llDContent,
          tvDPopuptext, tvDTitle);
    }
    // The resource name replaces the bare integer id in the message, e.g. ending in
    // id/tv_d_popuptext when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
