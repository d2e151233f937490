/*
 * Wraps a LinearLayout-rooted layout and exposes five TextView children by name. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates, may attach, and
 * then hands the root to bind. bind resolves the children in a fixed order and either returns a
 * fully populated binding or throws, naming the first missing id.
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

public final class ItemElectronschoolcardCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEcDirection;

  @NonNull
  public final TextView tvEcDuration;

  @NonNull
  public final TextView tvEcName;

  @NonNull
  public final TextView tvEcNumber;

  @NonNull
  public final TextView tvEcTime;

  private ItemElectronschoolcardCallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEcDirection, @NonNull TextView tvEcDuration, @NonNull TextView tvEcName,
      @NonNull TextView tvEcNumber, @NonNull TextView tvEcTime) {
    this.rootView = rootView;
    this.tvEcDirection = tvEcDirection;
    this.tvEcDuration = tvEcDuration;
    this.tvEcName = tvEcName;
    this.tvEcNumber = tvEcNumber;
    this.tvEcTime = tvEcTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronschoolcardCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronschoolcardCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent only supplies layout params. addView then
    // attaches it when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_electronschoolcard_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronschoolcardCallBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and goes to the error path with id
    // still set to the lookup that failed. Lookups follow field order, so if tv_ec_name is
    // missing, tv_ec_number and tv_ec_time are not checked.
    missingId: {
      id = R.id.tv_ec_direction;
      TextView tvEcDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvEcDirection == null) {
        break missingId;
      }

      id = R.id.tv_ec_duration;
      TextView tvEcDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEcDuration == null) {
        break missingId;
      }

      id = R.id.tv_ec_name;
      TextView tvEcName = ViewBindings.findChildViewById(rootView, id);
      if (tvEcName == null) {
        break missingId;
      }

      id = R.id.tv_ec_number;
      TextView tvEcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEcNumber == null) {
        break missingId;
      }

      id = R.id.tv_ec_time;
      TextView tvEcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEcTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemElectronschoolcardCallBinding((LinearLayout) rootView, tvEcDirection,
          tvEcDuration, tvEcName, tvEcNumber, tvEcTime);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text. It
    // throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
