/*
 * Inflates item_item_add_fixed, or wraps a view of it, and exposes its LinearLayout root, the
 * checkMessage TextView and two ImageViews. inflate hands the root to bind. bind resolves
 * check_message, check_state_image and check_state_image2 in that order and throws naming the
 * first one missing, so a returned binding never holds a null view.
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

public final class ItemItemAddFixedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkMessage;

  @NonNull
  public final ImageView checkStateImage;

  /**
   * A separate view from checkStateImage, resolved from its own ID check_state_image2.
   */
  @NonNull
  public final ImageView checkStateImage2;

  private ItemItemAddFixedBinding(@NonNull LinearLayout rootView, @NonNull TextView checkMessage,
      @NonNull ImageView checkStateImage, @NonNull ImageView checkStateImage2) {
    this.rootView = rootView;
    this.checkMessage = checkMessage;
    this.checkStateImage = checkStateImage;
    this.checkStateImage2 = checkStateImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemAddFixedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemAddFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_item_add_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemAddFixedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Example: if check_message and check_state_image resolve but check_state_image2 does not, the
    // third check breaks with id equal to R.id.check_state_image2.
    missingId: {
      id = R.id.check_message;
      TextView checkMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkMessage == null) {
        break missingId;
      }

      id = R.id.check_state_image;
      ImageView checkStateImage = ViewBindings.findChildViewById(rootView, id);
      if (checkStateImage == null) {
        break missingId;
      }

      id = R.id.check_state_image2;
      ImageView checkStateImage2 = ViewBindings.findChildViewById(rootView, id);
      if (checkStateImage2 == null) {
        break missingId;
      }

      // Reached only after all three lookups; the root must be a LinearLayout for the cast.
      return new ItemItemAddFixedBinding((LinearLayout) rootView, checkMessage, checkStateImage,
          checkStateImage2);
    }
    // id names whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
