/*
 * Binds the item_newsign_func layout to four typed children: two image views, a text view and a
 * RelativeLayout. inflate builds the view tree and passes it to bind. bind checks the ids in a
 * fixed order and either returns a fully filled binding or throws, naming the first id it could
 * not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemNewsignFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemNewsignGougou;

  @NonNull
  public final ImageView itemNewsignImage;

  @NonNull
  public final TextView itemNewsignName;

  /**
   * Typed as RelativeLayout, so the view under R.id.line in the layout must be that class or bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final RelativeLayout line;

  private ItemNewsignFuncBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemNewsignGougou, @NonNull ImageView itemNewsignImage,
      @NonNull TextView itemNewsignName, @NonNull RelativeLayout line) {
    this.rootView = rootView;
    this.itemNewsignGougou = itemNewsignGougou;
    this.itemNewsignImage = itemNewsignImage;
    this.itemNewsignName = itemNewsignName;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsignFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching; the caller places getRoot() into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsignFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own top view, then attaches by
    // hand only when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_newsign_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsignFuncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The four lookups run in field order; the first one that returns null ends the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.item_newsign_gougou;
      ImageView itemNewsignGougou = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsignGougou == null) {
        break missingId;
      }

      id = R.id.item_newsign_image;
      ImageView itemNewsignImage = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsignImage == null) {
        break missingId;
      }

      id = R.id.item_newsign_name;
      TextView itemNewsignName = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsignName == null) {
        break missingId;
      }

      id = R.id.line;
      RelativeLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when none of the four lookups returned null. The root must be a LinearLayout
      // for this cast to succeed.
      return new ItemNewsignFuncBinding((LinearLayout) rootView, itemNewsignGougou,
          itemNewsignImage, itemNewsignName, line);
    }
    // Builds the exception message from the resource name, such as one ending in :id/line, rather
    // than from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
