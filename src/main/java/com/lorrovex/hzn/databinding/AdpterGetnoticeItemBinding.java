/*
 * Binds the adpter_getnotice_item layout, a LinearLayout root with two TextViews and an ImageView
 * that callers reach through the public fields. inflate hands its result to bind, and bind either
 * returns a binding with all three set or throws, naming the first absent ID.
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

public final class AdpterGetnoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personClass;

  @NonNull
  public final ImageView personImage;

  @NonNull
  public final TextView personName;

  private AdpterGetnoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personClass, @NonNull ImageView personImage, @NonNull TextView personName) {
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
  public static AdpterGetnoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent given and attachToParent false, the parent only shapes the root's layout params
   * and the caller decides when to add the view, as a RecyclerView adapter must when it creates
   * rows.
   */
  @NonNull
  public static AdpterGetnoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adpter_getnotice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdpterGetnoticeItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block on the first one missing.
    int id;
    // Checks person_class, then person_image, then person_name; with both the image and the name
    // absent, only person_image appears in the message.
    missingId: {
      id = R.id.person_class;
      TextView personClass = ViewBindings.findChildViewById(rootView, id);
      if (personClass == null) {
        break missingId;
      }

      id = R.id.person_image;
      ImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind gets a view whose class is not
      // LinearLayout.
      return new AdpterGetnoticeItemBinding((LinearLayout) rootView, personClass, personImage,
          personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
