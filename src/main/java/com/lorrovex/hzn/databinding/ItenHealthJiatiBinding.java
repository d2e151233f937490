/*
 * Gives typed access to the five views of the iten_health_jiati layout: four text views and an
 * image view. Inflating the layout with either overload hands the root to bind. bind requires all
 * five ids in a fixed order and builds the binding only when every one is found; otherwise it
 * throws, naming the first missing id.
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

public final class ItenHealthJiatiBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jiatiGuanxi;

  /**
   * jiatiImage is the only view here that bind casts to ImageView; the others are TextView.
   */
  @NonNull
  public final ImageView jiatiImage;

  @NonNull
  public final TextView jiatiName;

  @NonNull
  public final TextView jiatiTel;

  @NonNull
  public final TextView jiatiType;

  /**
   * Private, so instances come only from bind after all five views have been checked.
   */
  private ItenHealthJiatiBinding(@NonNull LinearLayout rootView, @NonNull TextView jiatiGuanxi,
      @NonNull ImageView jiatiImage, @NonNull TextView jiatiName, @NonNull TextView jiatiTel,
      @NonNull TextView jiatiType) {
    this.rootView = rootView;
    this.jiatiGuanxi = jiatiGuanxi;
    this.jiatiImage = jiatiImage;
    this.jiatiName = jiatiName;
    this.jiatiTel = jiatiTel;
    this.jiatiType = jiatiType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItenHealthJiatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItenHealthJiatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the item root, not the parent, is returned. Passing
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.iten_health_jiati, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if jiati_tel is missing, guanxi, image and name are found, id is R.id.jiati_tel at
   * the break, and jiati_type is never looked up.
   */
  @NonNull
  public static ItenHealthJiatiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.jiati_guanxi;
      TextView jiatiGuanxi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jiatiGuanxi == null) {
        break missingId;
      }

      id = R.id.jiati_image;
      ImageView jiatiImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jiatiImage == null) {
        break missingId;
      }

      id = R.id.jiati_name;
      TextView jiatiName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jiatiName == null) {
        break missingId;
      }

      id = R.id.jiati_tel;
      TextView jiatiTel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jiatiTel == null) {
        break missingId;
      }

      id = R.id.jiati_type;
      TextView jiatiType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jiatiType == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ItenHealthJiatiBinding((LinearLayout) rootView, jiatiGuanxi, jiatiImage, jiatiName,
          jiatiTel, jiatiType);
    }
    // id still holds the failed lookup, because each id is set just before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
