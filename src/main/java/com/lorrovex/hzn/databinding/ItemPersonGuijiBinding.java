/*
 * Holds the item_person_guiji layout's root and its four required children, found by id. inflate
 * creates the tree, optionally adds it to a parent and hands it to bind. bind checks the children
 * in a fixed order and throws on the first absent one, so no partly filled binding is ever
 * returned. bind casts the root to LinearLayout, so any other root type fails with
 * ClassCastException.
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
import com.lorrovex.hzn.views.HCImageView;

public final class ItemPersonGuijiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personClass;

  @NonNull
  public final HCImageView personImage;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView rightText;

  private ItemPersonGuijiBinding(@NonNull LinearLayout rootView, @NonNull TextView personClass,
      @NonNull HCImageView personImage, @NonNull TextView personName,
      @NonNull TextView rightText) {
    this.rootView = rootView;
    this.personClass = personClass;
    this.personImage = personImage;
    this.personName = personName;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonGuijiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonGuijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_guiji, parent, false);
    // The view is added after inflating rather than by the inflater; a null parent with
    // attachToParent true fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonGuijiBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookup order is person_class, person_image, person_name, right_text, and that order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.person_class;
      TextView personClass = ViewBindings.findChildViewById(rootView, id);
      if (personClass == null) {
        break missingId;
      }

      id = R.id.person_image;
      HCImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      return new ItemPersonGuijiBinding((LinearLayout) rootView, personClass, personImage, personName,
          rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
