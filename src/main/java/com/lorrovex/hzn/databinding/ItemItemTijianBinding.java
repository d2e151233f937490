/*
 * Binds a LinearLayout row holding a custom ItemEditTextView and two TextViews, name and value.
 * The inflate overloads create the view and pass it to bind. bind looks up each child by id in
 * order and either returns a binding with every field set or throws naming the first id it could
 * not resolve.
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

public final class ItemItemTijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemEditTextView itemEditText;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private ItemItemTijianBinding(@NonNull LinearLayout rootView,
      @NonNull ItemEditTextView itemEditText, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.itemEditText = itemEditText;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemTijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemTijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params; the
    // addView below then attaches, so a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_item_tijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemTijianBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_edit_text;
      // findChildViewById is generic, so the view's type is fixed by this assignment; a view under
      // item_edit_text that is not an ItemEditTextView fails with a ClassCastException rather than
      // being reported as missing.
      ItemEditTextView itemEditText = ViewBindings.findChildViewById(rootView, id);
      if (itemEditText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemItemTijianBinding((LinearLayout) rootView, itemEditText, name, value);
    }
    // The message names the first of item_edit_text, name or value that was not found, resolved
    // from the numeric id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
