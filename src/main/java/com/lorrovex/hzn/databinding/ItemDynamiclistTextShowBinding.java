/*
 * Inflates or wraps the item_dynamiclist_text_show layout and exposes its LinearLayout root and
 * two TextViews. Both inflate overloads go through bind, which finds the two children by id and
 * only constructs the binding once both are present, throwing with the missing view's name
 * otherwise.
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

public final class ItemDynamiclistTextShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDText;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistTextShowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDText, @NonNull TextView tvDTitle) {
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
  public static ItemDynamiclistTextShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistTextShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent supplies layout parameters only; addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamiclist_text_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistTextShowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // tv_d_text is checked before tv_d_title, so when both are missing the error reports
    // tv_d_text.
    missingId: {
      id = R.id.tv_d_text;
      TextView tvDText = (TextView) rootView.findViewById(id);
      if (tvDText == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = (TextView) rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for any view that is not a LinearLayout.
      return new ItemDynamiclistTextShowBinding((LinearLayout) rootView, tvDText, tvDTitle);
    }
    // The message carries the resource name of the id that broke out of the block, not its numeric
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
