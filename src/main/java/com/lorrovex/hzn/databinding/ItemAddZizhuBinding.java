/*
 * Binds the item_add_zizhu layout: a LinearLayout root with TextViews name and title and an
 * ItemEditTextView value from the app's own views package. inflate builds the tree and optionally
 * adds it to the parent, then bind either returns a complete binding or throws.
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
import com.lorrovex.hzn.views.ItemEditTextView;

public final class ItemAddZizhuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  /**
   * The lookup for this field is typed as ItemEditTextView, so the layout's value view must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ItemEditTextView value;

  private ItemAddZizhuBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView title, @NonNull ItemEditTextView value) {
    this.rootView = rootView;
    this.name = name;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddZizhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddZizhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_zizhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddZizhuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // name, title and value are looked up in that order. The first one not found ends the block,
      // and its id is the one named in the exception.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      ItemEditTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemAddZizhuBinding((LinearLayout) rootView, name, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
