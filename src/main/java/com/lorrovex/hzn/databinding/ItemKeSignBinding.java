/*
 * Binds a LinearLayout row with six children: five TextViews and one ImageView, all named
 * itemKeSign plus a suffix. The two inflate overloads create the layout and delegate to bind. bind
 * resolves the children in a fixed order and either returns a binding with all seven views or
 * throws naming the first id that is absent. Because fields are final and set only through the
 * private constructor, callers reach a binding only through inflate or bind.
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

public final class ItemKeSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemKeSignContent;

  @NonNull
  public final ImageView itemKeSignImage;

  @NonNull
  public final TextView itemKeSignName;

  @NonNull
  public final TextView itemKeSignPos;

  @NonNull
  public final TextView itemKeSignTime;

  @NonNull
  public final TextView itemKeSignType;

  private ItemKeSignBinding(@NonNull LinearLayout rootView, @NonNull TextView itemKeSignContent,
      @NonNull ImageView itemKeSignImage, @NonNull TextView itemKeSignName,
      @NonNull TextView itemKeSignPos, @NonNull TextView itemKeSignTime,
      @NonNull TextView itemKeSignType) {
    this.rootView = rootView;
    this.itemKeSignContent = itemKeSignContent;
    this.itemKeSignImage = itemKeSignImage;
    this.itemKeSignName = itemKeSignName;
    this.itemKeSignPos = itemKeSignPos;
    this.itemKeSignTime = itemKeSignTime;
    this.itemKeSignType = itemKeSignType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while not attaching; addView attaches
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ke_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeSignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run content, image, name, pos, time, type. If both pos and type are missing, the
      // break happens at pos and only that id is reported.
      id = R.id.item_ke_sign_content;
      TextView itemKeSignContent = ViewBindings.findChildViewById(rootView, id);
      if (itemKeSignContent == null) {
        break missingId;
      }

      id = R.id.item_ke_sign_image;
      // The image child is assigned as an ImageView, so a view of an unrelated type under
      // item_ke_sign_image fails with a ClassCastException instead of the missing-view exception.
      ImageView itemKeSignImage = ViewBindings.findChildViewById(rootView, id);
      if (itemKeSignImage == null) {
        break missingId;
      }

      id = R.id.item_ke_sign_name;
      TextView itemKeSignName = ViewBindings.findChildViewById(rootView, id);
      if (itemKeSignName == null) {
        break missingId;
      }

      id = R.id.item_ke_sign_pos;
      TextView itemKeSignPos = ViewBindings.findChildViewById(rootView, id);
      if (itemKeSignPos == null) {
        break missingId;
      }

      id = R.id.item_ke_sign_time;
      TextView itemKeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (itemKeSignTime == null) {
        break missingId;
      }

      id = R.id.item_ke_sign_type;
      TextView itemKeSignType = ViewBindings.findChildViewById(rootView, id);
      if (itemKeSignType == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check; a root of another type fails only after
      // all six children have been found.
      return new ItemKeSignBinding((LinearLayout) rootView, itemKeSignContent, itemKeSignImage,
          itemKeSignName, itemKeSignPos, itemKeSignTime, itemKeSignType);
    }
    // getResourceName maps the id of the first missing child to its resource name, which is
    // appended to the fixed prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
