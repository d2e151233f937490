/*
 * Binds the activity_pointattendance_scan_code layout's two ImageViews and one LinearLayout to
 * final fields. inflate passes the unattached root to bind, which needs all three children present
 * and the root to be a LinearLayout before the private constructor runs.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_pointattendance_scan_code.xml.
 */
public final class ActivityPointattendanceScanCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPscBack;

  @NonNull
  public final ImageView ivPscScan;

  @NonNull
  public final LinearLayout llScScan;

  /**
   * Called only from bind, so the stored views are never null.
   */
  private ActivityPointattendanceScanCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPscBack, @NonNull ImageView ivPscScan, @NonNull LinearLayout llScScan) {
    this.rootView = rootView;
    this.ivPscBack = ivPscBack;
    this.ivPscScan = ivPscScan;
    this.llScScan = llScScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointattendanceScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointattendanceScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the inflated top view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_pointattendance_scan_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointattendanceScanCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_psc_back and iv_psc_scan resolve but ll_sc_scan does not, the third lookup breaks
      // out and the message names ll_sc_scan.
      id = R.id.iv_psc_back;
      ImageView ivPscBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPscBack == null) {
        break missingId;
      }

      id = R.id.iv_psc_scan;
      ImageView ivPscScan = ViewBindings.findChildViewById(rootView, id);
      if (ivPscScan == null) {
        break missingId;
      }

      id = R.id.ll_sc_scan;
      LinearLayout llScScan = ViewBindings.findChildViewById(rootView, id);
      if (llScScan == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new ActivityPointattendanceScanCodeBinding((LinearLayout) rootView, ivPscBack, ivPscScan, llScScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break; id still holds the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
