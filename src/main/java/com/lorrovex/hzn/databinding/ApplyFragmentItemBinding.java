/*
 * Maps the apply_fragment_item layout onto typed final fields: a RelativeLayout root holding one
 * ImageView and six TextViews. inflate builds the tree and passes its root to bind, which looks up
 * all seven children by id. bind calls the private constructor only after every lookup returns a
 * view; otherwise it throws a NullPointerException naming the first absent id. getRoot returns the
 * RelativeLayout for the caller to place.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ApplyFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyFragmentItemBianhao;

  @NonNull
  public final ImageView applyFragmentItemImage;

  @NonNull
  public final TextView applyFragmentItemName;

  @NonNull
  public final TextView applyFragmentItemTime;

  @NonNull
  public final TextView applyFragmentItemType;

  @NonNull
  public final TextView pos;

  @NonNull
  public final TextView unreadNumber;

  private ApplyFragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyFragmentItemBianhao, @NonNull ImageView applyFragmentItemImage,
      @NonNull TextView applyFragmentItemName, @NonNull TextView applyFragmentItemTime,
      @NonNull TextView applyFragmentItemType, @NonNull TextView pos,
      @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.applyFragmentItemBianhao = applyFragmentItemBianhao;
    this.applyFragmentItemImage = applyFragmentItemImage;
    this.applyFragmentItemName = applyFragmentItemName;
    this.applyFragmentItemTime = applyFragmentItemTime;
    this.applyFragmentItemType = applyFragmentItemType;
    this.pos = pos;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is left to addView so bind always gets
    // the item root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.apply_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Seven lookups run in the order bianhao, image, name, time, type, pos, unread_number, and the
    // block is left early on the first null. If time and unread_number were both absent, id would
    // be left at time and only that name would appear in the exception.
    missingId: {
      id = R.id.apply_fragment_item_bianhao;
      TextView applyFragmentItemBianhao = ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentItemBianhao == null) {
        break missingId;
      }

      id = R.id.apply_fragment_item_image;
      ImageView applyFragmentItemImage = ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentItemImage == null) {
        break missingId;
      }

      id = R.id.apply_fragment_item_name;
      TextView applyFragmentItemName = ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentItemName == null) {
        break missingId;
      }

      id = R.id.apply_fragment_item_time;
      TextView applyFragmentItemTime = ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentItemTime == null) {
        break missingId;
      }

      id = R.id.apply_fragment_item_type;
      TextView applyFragmentItemType = ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentItemType == null) {
        break missingId;
      }

      // pos and unread_number are plain TextViews and are required like the others; no lookup here
      // is optional.
      id = R.id.pos;
      TextView pos = ViewBindings.findChildViewById(rootView, id);
      if (pos == null) {
        break missingId;
      }

      id = R.id.unread_number;
      TextView unreadNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumber == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast requires a RelativeLayout root,
      // matching the getRoot return type.
      return new ApplyFragmentItemBinding((RelativeLayout) rootView, applyFragmentItemBianhao,
          applyFragmentItemImage, applyFragmentItemName, applyFragmentItemTime,
          applyFragmentItemType, pos, unreadNumber);
    }
    // getResourceName turns the numeric id into its package:id/name string, so the message shows a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
