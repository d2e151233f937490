/*
 * Exposes the five TextViews of the vertical_banner_item layout as public final fields beside its
 * LinearLayout root. The one-argument inflate delegates with no parent. The three-argument form
 * inflates, optionally attaches, then calls bind. bind performs one id lookup per view in field
 * order and builds the binding only when all five were found.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class VerticalBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView verticalBannerItemAdress;

  @NonNull
  public final TextView verticalBannerItemDate;

  @NonNull
  public final TextView verticalBannerItemName;

  @NonNull
  public final TextView verticalBannerItemTime;

  @NonNull
  public final TextView verticalBannerItemType;

  /**
   * Private: the only caller is bind, after its five lookups, so no field can hold null.
   */
  private VerticalBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView verticalBannerItemAdress, @NonNull TextView verticalBannerItemDate,
      @NonNull TextView verticalBannerItemName, @NonNull TextView verticalBannerItemTime,
      @NonNull TextView verticalBannerItemType) {
    this.rootView = rootView;
    this.verticalBannerItemAdress = verticalBannerItemAdress;
    this.verticalBannerItemDate = verticalBannerItemDate;
    this.verticalBannerItemName = verticalBannerItemName;
    this.verticalBannerItemTime = verticalBannerItemTime;
    this.verticalBannerItemType = verticalBannerItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than View, so callers need no cast to use
    // LinearLayout methods on it.
    return rootView;
  }

  @NonNull
  public static VerticalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, because attaching is done explicitly
    // by addView. A null parent with attachToParent true throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.vertical_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing lookup jump past the constructor call to the error path.
    // id is reassigned before each search, so with all five views missing the message names
    // vertical_banner_item_adress, the first one tried.
    missingId: {
      id = R.id.vertical_banner_item_adress;
      TextView verticalBannerItemAdress = ViewBindings.findChildViewById(rootView, id);
      if (verticalBannerItemAdress == null) {
        break missingId;
      }

      id = R.id.vertical_banner_item_date;
      TextView verticalBannerItemDate = ViewBindings.findChildViewById(rootView, id);
      if (verticalBannerItemDate == null) {
        break missingId;
      }

      id = R.id.vertical_banner_item_name;
      TextView verticalBannerItemName = ViewBindings.findChildViewById(rootView, id);
      if (verticalBannerItemName == null) {
        break missingId;
      }

      id = R.id.vertical_banner_item_time;
      TextView verticalBannerItemTime = ViewBindings.findChildViewById(rootView, id);
      if (verticalBannerItemTime == null) {
        break missingId;
      }

      id = R.id.vertical_banner_item_type;
      TextView verticalBannerItemType = ViewBindings.findChildViewById(rootView, id);
      if (verticalBannerItemType == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout; any other root type makes it
      // throw ClassCastException.
      return new VerticalBannerItemBinding((LinearLayout) rootView, verticalBannerItemAdress,
          verticalBannerItemDate, verticalBannerItemName, verticalBannerItemTime,
          verticalBannerItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
