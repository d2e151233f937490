/*
 * Binds the popup_health_statistics_family_details layout: a LinearLayout root with four
 * ImageViews, four TextViews and a nested LinearLayout. inflate creates the tree, and bind
 * resolves all nine children by id, in the order the fields are declared, before the private
 * constructor stores them. A layout lacking any of the nine ids yields a NullPointerException
 * naming the first one missing, so bind never returns a partly filled binding. The ids here are
 * camel case, so the names in resource lookups match the field names.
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
import com.lorrovex.hzn.R;

public final class PopupHealthStatisticsFamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClosePopup;

  @NonNull
  public final ImageView ivHealthCode;

  @NonNull
  public final ImageView ivTouchCode;

  @NonNull
  public final ImageView ivTravelCode;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHealthCodeType;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvVaccination;

  /**
   * A LinearLayout child, not a leaf view; its own children are not bound by this class and must
   * be found through it.
   */
  @NonNull
  public final LinearLayout vTravelCode;

  private PopupHealthStatisticsFamilyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClosePopup, @NonNull ImageView ivHealthCode,
      @NonNull ImageView ivTouchCode, @NonNull ImageView ivTravelCode, @NonNull TextView tvContact,
      @NonNull TextView tvHealthCodeType, @NonNull TextView tvPerson,
      @NonNull TextView tvVaccination, @NonNull LinearLayout vTravelCode) {
    this.rootView = rootView;
    this.ivClosePopup = ivClosePopup;
    this.ivHealthCode = ivHealthCode;
    this.ivTouchCode = ivTouchCode;
    this.ivTravelCode = ivTravelCode;
    this.tvContact = tvContact;
    this.tvHealthCodeType = tvHealthCodeType;
    this.tvPerson = tvPerson;
    this.tvVaccination = tvVaccination;
    this.vTravelCode = vTravelCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHealthStatisticsFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHealthStatisticsFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false: with true, the inflater would return the parent instead of
    // the layout root that is passed to bind.
    View root = inflater.inflate(R.layout.popup_health_statistics_family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHealthStatisticsFamilyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All nine lookups share one id variable, and each assigns it first, so a break leaves it
    // pointing at the missing view. If ivTouchCode is absent, the first two lookups succeed, the
    // third breaks, and the six later ids are never checked.
    missingId: {
      id = R.id.ivClosePopup;
      ImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopup == null) {
        break missingId;
      }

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

      id = R.id.ivTravelCode;
      ImageView ivTravelCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelCode == null) {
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

      id = R.id.tvVaccination;
      TextView tvVaccination = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccination == null) {
        break missingId;
      }

      id = R.id.vTravelCode;
      // Typed as LinearLayout by inference, so a different view type with this id throws
      // ClassCastException instead of reaching the null check.
      LinearLayout vTravelCode = ViewBindings.findChildViewById(rootView, id);
      if (vTravelCode == null) {
        break missingId;
      }

      return new PopupHealthStatisticsFamilyDetailsBinding((LinearLayout) rootView, ivClosePopup,
          ivHealthCode, ivTouchCode, ivTravelCode, tvContact, tvHealthCodeType, tvPerson,
          tvVaccination, vTravelCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
