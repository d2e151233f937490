/*
 * Binds the fragment_school_security_report layout and exposes ten of its views as typed fields: a
 * PageRefreshLayout, a RecyclerView, five TextViews, two LinearLayouts and a ShadowLayout.
 * Inflation through either inflate overload ends in bind, which resolves the ids one by one in a
 * fixed order. Only when all ten are found does it call the private constructor; the first missing
 * id ends the process with a NullPointerException naming it. Callers then read the public fields
 * and use getRoot as the layout root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.lorrovex.hzn.R;
import com.lihang.ShadowLayout;

public final class FragmentSchoolSecurityReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view below is final, set only in the constructor, and non-null because bind
   * checks each lookup.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvDateBegin;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvFilterClass;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final LinearLayout vFilterClass;

  /**
   * Unlike the other fields this one is a ShadowLayout, so the view with id v_filter_class_org
   * must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout vFilterClassOrg;

  @NonNull
  public final LinearLayout vFilterUser;

  /**
   * Private, so only bind builds instances; it receives ten views already confirmed present.
   */
  private FragmentSchoolSecurityReportBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rvMain, @NonNull TextView tvDateBegin,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateMonth, @NonNull TextView tvFilterClass,
      @NonNull TextView tvUserType, @NonNull LinearLayout vFilterClass,
      @NonNull ShadowLayout vFilterClassOrg, @NonNull LinearLayout vFilterUser) {
    this.rootView = rootView;
    this.page = page;
    this.rvMain = rvMain;
    this.tvDateBegin = tvDateBegin;
    this.tvDateEnd = tvDateEnd;
    this.tvDateMonth = tvDateMonth;
    this.tvFilterClass = tvFilterClass;
    this.tvUserType = tvUserType;
    this.vFilterClass = vFilterClass;
    this.vFilterClassOrg = vFilterClassOrg;
    this.vFilterUser = vFilterUser;
  }

  /**
   * Returns the root handed to bind, which for the inflate methods is the freshly inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolSecurityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolSecurityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off makes the inflater return the layout root itself, which is what
    // bind needs; a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_school_security_report, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so asking to attach needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolSecurityReportBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which view failed.
    int id;
    // A failed lookup breaks out of this block to the throw after it; the only normal way out is
    // the return.
    missingId: {
      id = R.id.page;
      // Typed by this assignment; if the view with this id is not a PageRefreshLayout, a
      // ClassCastException is thrown here.
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_date_begin;
      TextView tvDateBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBegin == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      TextView tvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonth == null) {
        break missingId;
      }

      id = R.id.tv_filter_class;
      TextView tvFilterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterClass == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.v_filter_class;
      LinearLayout vFilterClass = ViewBindings.findChildViewById(rootView, id);
      if (vFilterClass == null) {
        break missingId;
      }

      id = R.id.v_filter_class_org;
      ShadowLayout vFilterClassOrg = ViewBindings.findChildViewById(rootView, id);
      if (vFilterClassOrg == null) {
        break missingId;
      }

      id = R.id.v_filter_user;
      LinearLayout vFilterUser = ViewBindings.findChildViewById(rootView, id);
      if (vFilterUser == null) {
        break missingId;
      }

      // Reached after all ten lookups succeed; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new FragmentSchoolSecurityReportBinding((LinearLayout) rootView, page, rvMain,
          tvDateBegin, tvDateEnd, tvDateMonth, tvFilterClass, tvUserType, vFilterClass,
          vFilterClassOrg, vFilterUser);
    }
    // Example: if v_filter_class_org is missing but the eight views before it exist, id holds
    // R.id.v_filter_class_org and this returns its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first gap, so only one missing id is ever named even if later ones are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
