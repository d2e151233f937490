/*
 * Gives typed access to the three text views of the item_writecar layout. The binding is made
 * either by inflating that layout or by binding a tree that is already inflated. Both inflate
 * paths end in bind, which requires all three ids to be present and the root to be a LinearLayout
 * before it builds the binding.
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

public final class ItemWritecarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWriteCarnumber;

  @NonNull
  public final TextView itemWriteName;

  @NonNull
  public final TextView itemWriteType;

  private ItemWritecarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWriteCarnumber, @NonNull TextView itemWriteName,
      @NonNull TextView itemWriteType) {
    this.rootView = rootView;
    this.itemWriteCarnumber = itemWriteCarnumber;
    this.itemWriteName = itemWriteName;
    this.itemWriteType = itemWriteType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root gets no layout params from a container.
   */
  @NonNull
  public static ItemWritecarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritecarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the call returns the item root, not the parent. The
    // parent is still given so the root's layout params can be built for it.
    View root = inflater.inflate(R.layout.item_writecar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up carnumber, name and type in that order. Example: if item_write_name is missing, id is
   * R.id.item_write_name at the break, so the exception names it and item_write_type is never
   * checked.
   */
  @NonNull
  public static ItemWritecarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.item_write_carnumber;
      TextView itemWriteCarnumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWriteCarnumber == null) {
        break missingId;
      }

      id = R.id.item_write_name;
      TextView itemWriteName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWriteName == null) {
        break missingId;
      }

      id = R.id.item_write_type;
      TextView itemWriteType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWriteType == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail with ClassCastException.
      return new ItemWritecarBinding((LinearLayout) rootView, itemWriteCarnumber, itemWriteName,
          itemWriteType);
    }
    // id still holds the failed lookup, because each id is assigned just before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
