/*
 * Gives typed, final references to the views of the heyun_bottom_layout resource: a LinearLayout
 * root holding two TextViews, a RecyclerView and an ImageView. Both inflate overloads end in bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up each
 * child by id, in a fixed order, and either builds the binding or throws for the first view it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class HeyunBottomLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever root it is given to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heyunBottomName;

  @NonNull
  public final RecyclerView heyunBottomRecy;

  @NonNull
  public final ImageView heyunBottomTypeImage;

  @NonNull
  public final TextView heyunBottomTypeText;

  private HeyunBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView heyunBottomName, @NonNull RecyclerView heyunBottomRecy,
      @NonNull ImageView heyunBottomTypeImage, @NonNull TextView heyunBottomTypeText) {
    this.rootView = rootView;
    this.heyunBottomName = heyunBottomName;
    this.heyunBottomRecy = heyunBottomRecy;
    this.heyunBottomTypeImage = heyunBottomTypeImage;
    this.heyunBottomTypeText = heyunBottomTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_* attributes therefore get no
   * parent to resolve against, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HeyunBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeyunBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return parent, and bind would search the wrong view. The parent still supplies layout
    // params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.heyun_bottom_layout, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null ends the search, so only one id ever appears in
   * the message.
   */
  @NonNull
  public static HeyunBottomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.heyun_bottom_name;
      TextView heyunBottomName = ViewBindings.findChildViewById(rootView, id);
      if (heyunBottomName == null) {
        break missingId;
      }

      id = R.id.heyun_bottom_recy;
      RecyclerView heyunBottomRecy = ViewBindings.findChildViewById(rootView, id);
      if (heyunBottomRecy == null) {
        break missingId;
      }

      id = R.id.heyun_bottom_type_image;
      ImageView heyunBottomTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (heyunBottomTypeImage == null) {
        break missingId;
      }

      id = R.id.heyun_bottom_type_text;
      TextView heyunBottomTypeText = ViewBindings.findChildViewById(rootView, id);
      if (heyunBottomTypeText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new HeyunBottomLayoutBinding((LinearLayout) rootView, heyunBottomName, heyunBottomRecy,
          heyunBottomTypeImage, heyunBottomTypeText);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing
    // heyun_bottom_recy yields "com.lorrovex.hzn:id/heyun_bottom_recy" in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
