/*
 * Binds the school_card_person_item layout: a CircleImageView and a TextView inside a LinearLayout
 * root. Either inflate method builds the tree and passes it to bind, which looks up both ids and
 * returns the immutable binding only when both exist.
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

public final class SchoolCardPersonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor from views bind has checked for null.
   */
  @NonNull
  public final CircleImageView schoolCardPersonitemImage;

  @NonNull
  public final TextView schoolCardPersonitemName;

  private SchoolCardPersonItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView schoolCardPersonitemImage,
      @NonNull TextView schoolCardPersonitemName) {
    this.rootView = rootView;
    this.schoolCardPersonitemImage = schoolCardPersonitemImage;
    this.schoolCardPersonitemName = schoolCardPersonitemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCardPersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCardPersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to it separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.school_card_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCardPersonItemBinding bind(@NonNull View rootView) {
    int id;
    // If the image is missing, the name is never looked up and only school_card_personitem_image
    // is reported.
    missingId: {
      id = R.id.school_card_personitem_image;
      CircleImageView schoolCardPersonitemImage = ViewBindings.findChildViewById(rootView, R.id.school_card_personitem_image);
      if (schoolCardPersonitemImage == null) {
        break missingId;
      }

      id = R.id.school_card_personitem_name;
      TextView schoolCardPersonitemName = ViewBindings.findChildViewById(rootView, R.id.school_card_personitem_name);
      if (schoolCardPersonitemName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new SchoolCardPersonItemBinding((LinearLayout) rootView, schoolCardPersonitemImage,
          schoolCardPersonitemName);
    }
    // Converts the id to a name like "com.lorrovex.hzn:id/school_card_personitem_name" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
