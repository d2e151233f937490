/*
 * Binds the school_card layout: four TextViews and a CircleImageView inside a LinearLayout root.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up the five ids one after another and throws on the first missing one, so a returned
 * binding always has every field set.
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

public final class SchoolCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreen;

  @NonNull
  public final TextView noagreen;

  @NonNull
  public final TextView schoolCardClass;

  @NonNull
  public final CircleImageView schoolCardPersonimage;

  @NonNull
  public final TextView schoolCardPersonname;

  /**
   * Private and called only from bind, so no instance can exist with a null view field.
   */
  private SchoolCardBinding(@NonNull LinearLayout rootView, @NonNull TextView agreen,
      @NonNull TextView noagreen, @NonNull TextView schoolCardClass,
      @NonNull CircleImageView schoolCardPersonimage,
      @NonNull TextView schoolCardPersonname) {
    this.rootView = rootView;
    this.agreen = agreen;
    this.noagreen = noagreen;
    this.schoolCardClass = schoolCardClass;
    this.schoolCardPersonimage = schoolCardPersonimage;
    this.schoolCardPersonname = schoolCardPersonname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it receives parent-based layout
    // params; a later addView attaches it only on request.
    View root = inflater.inflate(R.layout.school_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup: if school_card_class is absent, the loop of checks
    // stops there with id equal to R.id.school_card_class, and the later two ids are not searched.
    missingId: {
      id = R.id.agreen;
      TextView agreen = ViewBindings.findChildViewById(rootView, R.id.agreen);
      if (agreen == null) {
        break missingId;
      }

      id = R.id.noagreen;
      TextView noagreen = ViewBindings.findChildViewById(rootView, R.id.noagreen);
      if (noagreen == null) {
        break missingId;
      }

      id = R.id.school_card_class;
      TextView schoolCardClass = ViewBindings.findChildViewById(rootView, R.id.school_card_class);
      if (schoolCardClass == null) {
        break missingId;
      }

      id = R.id.school_card_personimage;
      CircleImageView schoolCardPersonimage = ViewBindings.findChildViewById(rootView, R.id.school_card_personimage);
      if (schoolCardPersonimage == null) {
        break missingId;
      }

      id = R.id.school_card_personname;
      TextView schoolCardPersonname = ViewBindings.findChildViewById(rootView, R.id.school_card_personname);
      if (schoolCardPersonname == null) {
        break missingId;
      }

      return new SchoolCardBinding((LinearLayout) rootView, agreen, noagreen, schoolCardClass,
          schoolCardPersonimage, schoolCardPersonname);
    }
    // Reached only through a break, when id names the first absent view; its resource name is
    // placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
