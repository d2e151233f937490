/*
 * Gives typed, non-null access to the five child views of the item_fenzu_list layout under a
 * LinearLayout root: three images, a LinearLayout and a name label. Every inflate overload ends in
 * bind, and bind can also be handed an existing view directly. bind resolves each child once and
 * throws if any is absent, so a returned binding never holds a null field.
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

public final class ItemFenzuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fenzuImage1;

  @NonNull
  public final ImageView fenzuImage2;

  @NonNull
  public final ImageView fenzuImage3;

  @NonNull
  public final LinearLayout fenzuLine;

  @NonNull
  public final TextView fenzuName;

  private ItemFenzuListBinding(@NonNull LinearLayout rootView, @NonNull ImageView fenzuImage1,
      @NonNull ImageView fenzuImage2, @NonNull ImageView fenzuImage3,
      @NonNull LinearLayout fenzuLine, @NonNull TextView fenzuName) {
    this.rootView = rootView;
    this.fenzuImage1 = fenzuImage1;
    this.fenzuImage2 = fenzuImage2;
    this.fenzuImage3 = fenzuImage3;
    this.fenzuLine = fenzuLine;
    this.fenzuName = fenzuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenzuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenzuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and attaching is
    // done by hand below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_fenzu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenzuListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first child not found. The lookup order therefore decides which id an error
    // reports.
    missingId: {
      id = R.id.fenzu_image1;
      ImageView fenzuImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fenzuImage1 == null) {
        break missingId;
      }

      id = R.id.fenzu_image2;
      ImageView fenzuImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fenzuImage2 == null) {
        break missingId;
      }

      id = R.id.fenzu_image3;
      ImageView fenzuImage3 = ViewBindings.findChildViewById(rootView, id);
      if (fenzuImage3 == null) {
        break missingId;
      }

      id = R.id.fenzu_line;
      LinearLayout fenzuLine = ViewBindings.findChildViewById(rootView, id);
      if (fenzuLine == null) {
        break missingId;
      }

      id = R.id.fenzu_name;
      TextView fenzuName = ViewBindings.findChildViewById(rootView, id);
      if (fenzuName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFenzuListBinding((LinearLayout) rootView, fenzuImage1, fenzuImage2,
          fenzuImage3, fenzuLine, fenzuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
