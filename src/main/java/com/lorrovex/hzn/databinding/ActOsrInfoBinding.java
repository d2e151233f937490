/*
 * Inflates or wraps the act_osr_info layout, whose root must be a LinearLayout, and holds nine of
 * its descendant views as public final fields so callers skip repeated id lookups. Both inflate
 * overloads hand the new view to bind, which looks up each child by id in field order and calls
 * the private constructor only once every lookup has succeeded. If any view is absent, bind throws
 * a NullPointerException naming that view's resource, so a built instance never carries a null
 * field. Nothing changes after construction.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActOsrInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fOiFrag;

  @NonNull
  public final ImageView ivOiBack;

  @NonNull
  public final RelativeLayout rOiCy;

  @NonNull
  public final ConstraintLayout rOiSh;

  @NonNull
  public final RelativeLayout rOiXq;

  @NonNull
  public final TextView tvOdCy;

  @NonNull
  public final TextView tvOdNumber;

  @NonNull
  public final TextView tvOdSh;

  @NonNull
  public final TextView tvOdXq;

  private ActOsrInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fOiFrag, @NonNull ImageView ivOiBack,
      @NonNull RelativeLayout rOiCy, @NonNull ConstraintLayout rOiSh,
      @NonNull RelativeLayout rOiXq, @NonNull TextView tvOdCy, @NonNull TextView tvOdNumber,
      @NonNull TextView tvOdSh, @NonNull TextView tvOdXq) {
    this.rootView = rootView;
    this.fOiFrag = fOiFrag;
    this.ivOiBack = ivOiBack;
    this.rOiCy = rOiCy;
    this.rOiSh = rOiSh;
    this.rOiXq = rOiXq;
    this.tvOdCy = tvOdCy;
    this.tvOdNumber = tvOdNumber;
    this.tvOdSh = tvOdSh;
    this.tvOdXq = tvOdXq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOsrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached from
    // any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOsrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; the
    // addView below does any attaching, and a null parent with attachToParent true fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.act_osr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOsrInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves the failing id in place: if f_oi_frag
    // and tv_od_cy are both absent, the search stops at the first and only f_oi_frag is reported.
    missingId: {
      id = R.id.f_oi_frag;
      FragmentContainerView fOiFrag = ViewBindings.findChildViewById(rootView, id);
      if (fOiFrag == null) {
        break missingId;
      }

      id = R.id.iv_oi_back;
      ImageView ivOiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivOiBack == null) {
        break missingId;
      }

      id = R.id.r_oi_cy;
      RelativeLayout rOiCy = ViewBindings.findChildViewById(rootView, id);
      if (rOiCy == null) {
        break missingId;
      }

      id = R.id.r_oi_sh;
      ConstraintLayout rOiSh = ViewBindings.findChildViewById(rootView, id);
      if (rOiSh == null) {
        break missingId;
      }

      id = R.id.r_oi_xq;
      RelativeLayout rOiXq = ViewBindings.findChildViewById(rootView, id);
      if (rOiXq == null) {
        break missingId;
      }

      id = R.id.tv_od_cy;
      TextView tvOdCy = ViewBindings.findChildViewById(rootView, id);
      if (tvOdCy == null) {
        break missingId;
      }

      id = R.id.tv_od_number;
      TextView tvOdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOdNumber == null) {
        break missingId;
      }

      id = R.id.tv_od_sh;
      TextView tvOdSh = ViewBindings.findChildViewById(rootView, id);
      if (tvOdSh == null) {
        break missingId;
      }

      id = R.id.tv_od_xq;
      TextView tvOdXq = ViewBindings.findChildViewById(rootView, id);
      if (tvOdXq == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after all nine lookups have passed.
      return new ActOsrInfoBinding((LinearLayout) rootView, fOiFrag, ivOiBack, rOiCy, rOiSh,
          rOiXq, tvOdCy, tvOdNumber, tvOdSh, tvOdXq);
    }
    // Converts the integer id into its full resource name so the message names the view instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
