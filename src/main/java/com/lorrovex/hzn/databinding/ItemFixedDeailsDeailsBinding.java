/*
 * Exposes seven child views of the item_fixed_deails_deails layout under a LinearLayout root: one
 * LinearLayout, three text views, two images and a RecyclerView. The inflate overloads all funnel
 * into bind, so inflating and binding an existing view share one lookup path. bind resolves the
 * children in a fixed order and builds the binding only once all are found. A missing child ends
 * in a NullPointerException naming its id.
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

public final class ItemFixedDeailsDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkLine;

  @NonNull
  public final TextView checkMessage;

  @NonNull
  public final ImageView checkStateImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemDeailsDeailsMessage;

  @NonNull
  public final TextView itemDeailsDeailsTitle;

  /**
   * bind only locates this list; nothing here gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recy;

  private ItemFixedDeailsDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkLine, @NonNull TextView checkMessage,
      @NonNull ImageView checkStateImage, @NonNull ImageView image,
      @NonNull TextView itemDeailsDeailsMessage, @NonNull TextView itemDeailsDeailsTitle,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.checkLine = checkLine;
    this.checkMessage = checkMessage;
    this.checkStateImage = checkStateImage;
    this.image = image;
    this.itemDeailsDeailsMessage = itemDeailsDeailsMessage;
    this.itemDeailsDeailsTitle = itemDeailsDeailsTitle;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedDeailsDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedDeailsDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps both paths going through bind
    // on the same root. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_fixed_deails_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedDeailsDeailsBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. For example, if check_message is absent, id is left at
    // R.id.check_message and the remaining five lookups are skipped.
    missingId: {
      id = R.id.check_line;
      LinearLayout checkLine = ViewBindings.findChildViewById(rootView, id);
      if (checkLine == null) {
        break missingId;
      }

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

      // findChildViewById searches only the root's descendants, so this id must be on a child
      // view, not on the root itself.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_deails_deails_message;
      TextView itemDeailsDeailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemDeailsDeailsMessage == null) {
        break missingId;
      }

      id = R.id.item_deails_deails_title;
      TextView itemDeailsDeailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeailsDeailsTitle == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout, otherwise ClassCastException is thrown even though
      // every child was found.
      return new ItemFixedDeailsDeailsBinding((LinearLayout) rootView, checkLine, checkMessage,
          checkStateImage, image, itemDeailsDeailsMessage, itemDeailsDeailsTitle, recy);
    }
    // Reached only through a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
