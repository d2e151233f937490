/*
 * Gives typed, non-null references to the three views of the person_list_layout layout: the
 * person_class and person_name TextViews and an HCImageView with id person_image. inflate creates
 * the tree, and bind builds the instance only after finding all three. If any is absent, bind
 * throws a NullPointerException naming the first missing id.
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

public final class PersonListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personClass;

  @NonNull
  public final HCImageView personImage;

  @NonNull
  public final TextView personName;

  private PersonListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView personClass,
      @NonNull HCImageView personImage, @NonNull TextView personName) {
    this.rootView = rootView;
    this.personClass = personClass;
    this.personImage = personImage;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through addView below; a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.person_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go person_class, person_image, person_name; a null at any step breaks out with id
    // still set to that step's id, which the code after the block turns into a resource name.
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

      // The root must be a LinearLayout; otherwise this cast throws.
      return new PersonListLayoutBinding((LinearLayout) rootView, personClass, personImage,
          personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
