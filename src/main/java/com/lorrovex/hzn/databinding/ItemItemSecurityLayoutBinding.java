/*
 * Binds a LinearLayout row with three TextViews: itemSecurityBg, itemSecurityMessage and
 * itemSecurityName. The inflate overloads create the layout and delegate to bind. bind resolves
 * each child by id and returns a binding only when all three exist; otherwise it throws with the
 * name of the first id not found.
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

public final class ItemItemSecurityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSecurityBg;

  @NonNull
  public final TextView itemSecurityMessage;

  @NonNull
  public final TextView itemSecurityName;

  private ItemItemSecurityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSecurityBg, @NonNull TextView itemSecurityMessage,
      @NonNull TextView itemSecurityName) {
    this.rootView = rootView;
    this.itemSecurityBg = itemSecurityBg;
    this.itemSecurityMessage = itemSecurityMessage;
    this.itemSecurityName = itemSecurityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemSecurityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is done by the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_item_security_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemSecurityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go bg, message, name; this order decides which id the exception reports when
      // several children are missing.
      id = R.id.item_security_bg;
      TextView itemSecurityBg = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityBg == null) {
        break missingId;
      }

      id = R.id.item_security_message;
      TextView itemSecurityMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityMessage == null) {
        break missingId;
      }

      id = R.id.item_security_name;
      TextView itemSecurityName = ViewBindings.findChildViewById(rootView, id);
      if (itemSecurityName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even though all three children
      // were found.
      return new ItemItemSecurityLayoutBinding((LinearLayout) rootView, itemSecurityBg,
          itemSecurityMessage, itemSecurityName);
    }
    // For example, if item_security_message is absent, the loop breaks with id equal to
    // R.id.item_security_message, and that id's resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
