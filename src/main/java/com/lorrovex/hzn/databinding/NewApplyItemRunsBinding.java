/*
 * Binds the new_apply_item_runs layout into final fields: a LinearLayout root holding two
 * TextViews, an ImageView and an HCImageView. inflate passes the fresh root to bind. bind checks
 * runs_memo, runs_sign, runs_title and runs_type in that order and builds the object only when all
 * four are found. Otherwise it throws a NullPointerException named after the first absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.HCImageView;

public final class NewApplyItemRunsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView runsMemo;

  /**
   * Typed as HCImageView, so the view with id runs_sign must be that class or a subclass; any
   * other type fails the assignment in bind with a ClassCastException.
   */
  @androidx.annotation.NonNull
  public final HCImageView runsSign;

  @androidx.annotation.NonNull
  public final TextView runsTitle;

  @androidx.annotation.NonNull
  public final ImageView runsType;

  private NewApplyItemRunsBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView runsMemo, @androidx.annotation.NonNull HCImageView runsSign,
      @androidx.annotation.NonNull TextView runsTitle, @androidx.annotation.NonNull ImageView runsType) {
    this.rootView = rootView;
    this.runsMemo = runsMemo;
    this.runsSign = runsSign;
    this.runsTitle = runsTitle;
    this.runsType = runsType;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, so the root is returned unattached.
   */
  @androidx.annotation.NonNull
  public static NewApplyItemRunsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NewApplyItemRunsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_apply_item_runs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NewApplyItemRunsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.runs_memo;
      TextView runsMemo = ViewBindings.findChildViewById(rootView, id);
      if (runsMemo == null) {
        break missingId;
      }

      // Reached only when runs_memo was found, so a layout missing both runs_memo and runs_sign
      // reports runs_memo.
      id = R.id.runs_sign;
      HCImageView runsSign = ViewBindings.findChildViewById(rootView, id);
      if (runsSign == null) {
        break missingId;
      }

      id = R.id.runs_title;
      TextView runsTitle = ViewBindings.findChildViewById(rootView, id);
      if (runsTitle == null) {
        break missingId;
      }

      id = R.id.runs_type;
      ImageView runsType = ViewBindings.findChildViewById(rootView, id);
      if (runsType == null) {
        break missingId;
      }

      return new NewApplyItemRunsBinding((LinearLayout) rootView, runsMemo, runsSign, runsTitle,
          runsType);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
