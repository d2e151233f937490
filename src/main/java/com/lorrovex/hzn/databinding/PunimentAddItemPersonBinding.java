/*
 * Binds the puniment_add_item_person layout, a LinearLayout root with the ImageView delete, an
 * HCImageView and two TextView children, to typed public fields. inflate builds the tree and
 * passes its root to bind. bind resolves the four children by ID in a fixed order and constructs
 * the binding only when all are present; otherwise it throws, naming the first absent ID.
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
import com.lorrovex.hzn.views.HCImageView;

public final class PunimentAddItemPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView personClass;

  @NonNull
  public final HCImageView personImage;

  @NonNull
  public final TextView personName;

  private PunimentAddItemPersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView personClass, @NonNull HCImageView personImage,
      @NonNull TextView personName) {
    this.rootView = rootView;
    this.delete = delete;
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
  public static PunimentAddItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentAddItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the layout root and parent-derived layout
    // params. The root is then added by hand, so a null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.puniment_add_item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentAddItemPersonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Order matters only for the error: with person_class and person_name both missing, id is left
    // at person_class and the later lookups never run.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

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

      return new PunimentAddItemPersonBinding((LinearLayout) rootView, delete, personClass,
          personImage, personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
