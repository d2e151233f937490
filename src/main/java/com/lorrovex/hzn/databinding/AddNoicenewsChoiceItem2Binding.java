/*
 * Binds the add_noicenews_choice_item2 layout and exposes its CheckBox, CircleImageView and name
 * TextView as final fields, each set once in the private constructor. Instances come only from
 * bind, which is reached directly or through either inflate. The one-argument inflate is shorthand
 * for no parent and no attaching.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class AddNoicenewsChoiceItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox personCheckbox;

  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final TextView personName;

  private AddNoicenewsChoiceItem2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox personCheckbox, @NonNull CircleImageView personImage,
      @NonNull TextView personName) {
    this.rootView = rootView;
    this.personCheckbox = personCheckbox;
    this.personImage = personImage;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoicenewsChoiceItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoicenewsChoiceItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_noicenews_choice_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoicenewsChoiceItem2Binding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names exactly the view that
    // was missing.
    int id;
    // Lookups run in field order and stop at the first null. If both person_image and person_name
    // are absent, the exception reports person_image only.
    missingId: {
      id = R.id.person_checkbox;
      CheckBox personCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (personCheckbox == null) {
        break missingId;
      }

      id = R.id.person_image;
      CircleImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new AddNoicenewsChoiceItem2Binding((LinearLayout) rootView, personCheckbox, personImage,
          personName);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
