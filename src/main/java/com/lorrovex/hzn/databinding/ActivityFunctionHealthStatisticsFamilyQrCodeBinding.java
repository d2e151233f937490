/*
 * Binds the activity_function_health_statistics_family_qr_code layout to seven required views: two
 * ImageViews and five TextViews. Unlike the other bindings here, its ids are camelCase and match
 * the field names exactly. inflate builds the layout detached and hands the root to bind. bind
 * resolves every id beneath that root, returning a complete binding or throwing with the first
 * missing id's name. All fields are final and assigned once in the private constructor, which is
 * only called after every view has been found.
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

public final class ActivityFunctionHealthStatisticsFamilyQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHealthCode;

  @NonNull
  public final ImageView ivTouchCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHealthCodeType;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVaccination;

  /**
   * Stores the seven views plus the root without any checks of its own.
   */
  private ActivityFunctionHealthStatisticsFamilyQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHealthCode, @NonNull ImageView ivTouchCode,
      @NonNull TextView tvContact, @NonNull TextView tvHealthCodeType, @NonNull TextView tvPerson,
      @NonNull TextView tvSubmit, @NonNull TextView tvVaccination) {
    this.rootView = rootView;
    this.ivHealthCode = ivHealthCode;
    this.ivTouchCode = ivTouchCode;
    this.tvContact = tvContact;
    this.tvHealthCodeType = tvHealthCodeType;
    this.tvPerson = tvPerson;
    this.tvSubmit = tvSubmit;
    this.tvVaccination = tvVaccination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionHealthStatisticsFamilyQrCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container layout parameters
    // and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionHealthStatisticsFamilyQrCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs, even
    // when a parent is supplied for layout parameters.
    View root = inflater.inflate(R.layout.activity_function_health_statistics_family_qr_code, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionHealthStatisticsFamilyQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from ivHealthCode to tvVaccination. If tvPerson is the first absent view, the
    // four views already found are discarded and the exception names tvPerson.
    missingId: {
      id = R.id.ivHealthCode;
      ImageView ivHealthCode = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCode == null) {
        break missingId;
      }

      id = R.id.ivTouchCode;
      ImageView ivTouchCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchCode == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvHealthCodeType;
      TextView tvHealthCodeType = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCodeType == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvVaccination;
      TextView tvVaccination = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccination == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to LinearLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new ActivityFunctionHealthStatisticsFamilyQrCodeBinding((LinearLayout) rootView,
          ivHealthCode, ivTouchCode, tvContact, tvHealthCodeType, tvPerson, tvSubmit,
          tvVaccination);
    }
    // getResourceName turns the leftover id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
