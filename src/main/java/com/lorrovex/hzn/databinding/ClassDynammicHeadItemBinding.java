/*
 * Binds class_dynammic_head_item, a LinearLayout root with a CircleImageView and two TextViews, to
 * public final fields. bind checks person_image, person_name and person_type in that order and
 * throws on the first absent one, so a constructed instance always has all three.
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

public final class ClassDynammicHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView personType;

  private ClassDynammicHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView personImage, @NonNull TextView personName,
      @NonNull TextView personType) {
    this.rootView = rootView;
    this.personImage = personImage;
    this.personName = personName;
    this.personType = personType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassDynammicHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDynammicHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.class_dynammic_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDynammicHeadItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.person_image;
      // The generic lookup casts on assignment, so a person_image view of a type other than
      // CircleImageView throws ClassCastException here.
      CircleImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_type;
      TextView personType = ViewBindings.findChildViewById(rootView, id);
      if (personType == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed.
      return new ClassDynammicHeadItemBinding((LinearLayout) rootView, personImage, personName,
          personType);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
