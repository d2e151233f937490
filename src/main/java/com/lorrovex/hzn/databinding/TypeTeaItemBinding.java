/*
 * Wraps one type_tea_item view tree: a CircleImageView type_tea_item_image and a TextView
 * type_tea_item_name under a LinearLayout root. inflate builds the tree, and bind finds the two
 * children by id, in that order, before the binding is created.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class TypeTeaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView typeTeaItemImage;

  @NonNull
  public final TextView typeTeaItemName;

  private TypeTeaItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView typeTeaItemImage, @NonNull TextView typeTeaItemName) {
    this.rootView = rootView;
    this.typeTeaItemImage = typeTeaItemImage;
    this.typeTeaItemName = typeTeaItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeTeaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeTeaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added only once, by the addView call below; that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.type_tea_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeTeaItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The break leaves id on the first missing child, so if both are absent only
    // type_tea_item_image is named.
    missingId: {
      id = R.id.type_tea_item_image;
      // The lookup's return type is inferred from this local, so the view under this id must be a
      // CircleImageView, or the assignment throws ClassCastException.
      CircleImageView typeTeaItemImage = ViewBindings.findChildViewById(rootView, id);
      if (typeTeaItemImage == null) {
        break missingId;
      }

      id = R.id.type_tea_item_name;
      TextView typeTeaItemName = ViewBindings.findChildViewById(rootView, id);
      if (typeTeaItemName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; any other root type fails before a binding exists.
      return new TypeTeaItemBinding((LinearLayout) rootView, typeTeaItemImage, typeTeaItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
