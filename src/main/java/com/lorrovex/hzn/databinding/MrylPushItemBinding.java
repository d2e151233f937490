/*
 * Binds the mryl_push_item layout: a LinearLayout root with four TextViews and one ImageView, all
 * required. inflate turns the layout into a view tree and hands it to bind. bind resolves the five
 * ids in a fixed order and either builds the binding or throws at the first id it cannot find.
 * Nothing beyond the view references is stored.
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

public final class MrylPushItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mrylPushItemContent;

  @NonNull
  public final ImageView mrylPushItemImage;

  @NonNull
  public final TextView mrylPushItemTitle;

  @NonNull
  public final TextView mrylPushItemType;

  @NonNull
  public final TextView mrylPushItemXiangqing;

  private MrylPushItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mrylPushItemContent, @NonNull ImageView mrylPushItemImage,
      @NonNull TextView mrylPushItemTitle, @NonNull TextView mrylPushItemType,
      @NonNull TextView mrylPushItemXiangqing) {
    this.rootView = rootView;
    this.mrylPushItemContent = mrylPushItemContent;
    this.mrylPushItemImage = mrylPushItemImage;
    this.mrylPushItemTitle = mrylPushItemTitle;
    this.mrylPushItemType = mrylPushItemType;
    this.mrylPushItemXiangqing = mrylPushItemXiangqing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrylPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated this way has no parent-derived layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrylPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply. The manual addView
    // below runs only when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.mryl_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrylPushItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The check order decides which id the error names. If content and title were both missing,
      // the first break happens at content, so the message names mryl_push_item_content.
      id = R.id.mryl_push_item_content;
      TextView mrylPushItemContent = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushItemContent == null) {
        break missingId;
      }

      id = R.id.mryl_push_item_image;
      ImageView mrylPushItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushItemImage == null) {
        break missingId;
      }

      id = R.id.mryl_push_item_title;
      TextView mrylPushItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushItemTitle == null) {
        break missingId;
      }

      id = R.id.mryl_push_item_type;
      TextView mrylPushItemType = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushItemType == null) {
        break missingId;
      }

      id = R.id.mryl_push_item_xiangqing;
      TextView mrylPushItemXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (mrylPushItemXiangqing == null) {
        break missingId;
      }

      // All five children were found non-null by this point, which keeps the @NonNull field
      // contract. The root cast still throws ClassCastException for a non-LinearLayout root.
      return new MrylPushItemBinding((LinearLayout) rootView, mrylPushItemContent, mrylPushItemImage,
          mrylPushItemTitle, mrylPushItemType, mrylPushItemXiangqing);
    }
    // id holds the value set just before the failed lookup; the resource name is used so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
