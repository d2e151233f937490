/*
 * Binds the carinout_item layout, a LinearLayout holding one image and four text views, into a
 * binding with a final reference to each. Inflation goes through inflate, which always ends in
 * bind. bind finds the five children by id in a fixed order and throws, naming the first missing
 * id, before any binding is built.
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

/**
 * Each binding covers one inflated copy of the layout; inflating the layout several times yields
 * separate bindings whose fields refer to separate views.
 */
public final class CarinoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carinoutName;

  @NonNull
  public final TextView carinoutNumber;

  @NonNull
  public final TextView carinoutTime;

  @NonNull
  public final TextView carinoutType;

  private CarinoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull TextView carinoutName, @NonNull TextView carinoutNumber,
      @NonNull TextView carinoutTime, @NonNull TextView carinoutType) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.carinoutName = carinoutName;
    this.carinoutNumber = carinoutNumber;
    this.carinoutTime = carinoutTime;
    this.carinoutType = carinoutType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarinoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarinoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by hand below, so
    // this call returns the item root itself.
    View root = inflater.inflate(R.layout.carinout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarinoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Example: if carinout_time is absent, the lookups for car_image, carinout_name and
    // carinout_number succeed, id is then set to R.id.carinout_time and the break sends that id to
    // the error path.
    missingId: {
      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carinout_name;
      TextView carinoutName = ViewBindings.findChildViewById(rootView, id);
      if (carinoutName == null) {
        break missingId;
      }

      id = R.id.carinout_number;
      TextView carinoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (carinoutNumber == null) {
        break missingId;
      }

      id = R.id.carinout_time;
      TextView carinoutTime = ViewBindings.findChildViewById(rootView, id);
      if (carinoutTime == null) {
        break missingId;
      }

      id = R.id.carinout_type;
      TextView carinoutType = ViewBindings.findChildViewById(rootView, id);
      if (carinoutType == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only when all five lookups returned views; a root of
      // another type throws ClassCastException here.
      return new CarinoutItemBinding((LinearLayout) rootView, carImage, carinoutName, carinoutNumber,
          carinoutTime, carinoutType);
    }
    // Converts the failing numeric id into its resource name so the message names the view, for
    // example ending in id/carinout_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
