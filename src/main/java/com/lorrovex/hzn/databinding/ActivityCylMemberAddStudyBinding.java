/*
 * Holds typed references to the activity_cyl_member_add_study layout's EditText, two ImageViews,
 * two LinearLayout rows and three TextViews. inflate creates the tree and defers to bind. bind
 * fetches all eight children in field order, throws on the first absent one, and otherwise passes
 * them with the cast root to the private constructor. Several ids, such as iv_cmas_back and
 * tv_cmas_add, are the same ones the add_service binding looks up, each resolved within its own
 * layout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_cyl_member_add_study.xml.
 */
public final class ActivityCylMemberAddStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmasTitle;

  @NonNull
  public final ImageView ivCmasBack;

  @NonNull
  public final ImageView ivCmasImg;

  @NonNull
  public final LinearLayout llCmasTime;

  @NonNull
  public final LinearLayout llCmasYear;

  @NonNull
  public final TextView tvCmasAdd;

  @NonNull
  public final TextView tvCmasTime;

  @NonNull
  public final TextView tvCmasYear;

  /**
   * Reachable only from bind, so each argument here has passed its null check.
   */
  private ActivityCylMemberAddStudyBinding(@NonNull LinearLayout rootView, @NonNull EditText etCmasTitle, @NonNull ImageView ivCmasBack, @NonNull ImageView ivCmasImg, @NonNull LinearLayout llCmasTime, @NonNull LinearLayout llCmasYear, @NonNull TextView tvCmasAdd, @NonNull TextView tvCmasTime, @NonNull TextView tvCmasYear) {
    this.rootView = rootView;
    this.etCmasTitle = etCmasTitle;
    this.ivCmasBack = ivCmasBack;
    this.ivCmasImg = ivCmasImg;
    this.llCmasTime = llCmasTime;
    this.llCmasYear = llCmasYear;
    this.tvCmasAdd = tvCmasAdd;
    this.tvCmasTime = tvCmasTime;
    this.tvCmasYear = tvCmasYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberAddStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberAddStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflated root as the return value; the parent, when given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_cyl_member_add_study, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards gives the same tree as inflating attached, but bind still
      // receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberAddStudyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup breaks out with id still set to it; when only iv_cmas_img is missing, the
      // first two lookups succeed and the error names iv_cmas_img.
      id = R.id.et_cmas_title;
      EditText etCmasTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCmasTitle == null) {
        break missingId;
      }

      id = R.id.iv_cmas_back;
      ImageView ivCmasBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmasBack == null) {
        break missingId;
      }

      id = R.id.iv_cmas_img;
      ImageView ivCmasImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCmasImg == null) {
        break missingId;
      }

      id = R.id.ll_cmas_time;
      LinearLayout llCmasTime = ViewBindings.findChildViewById(rootView, id);
      if (llCmasTime == null) {
        break missingId;
      }

      id = R.id.ll_cmas_year;
      LinearLayout llCmasYear = ViewBindings.findChildViewById(rootView, id);
      if (llCmasYear == null) {
        break missingId;
      }

      id = R.id.tv_cmas_add;
      TextView tvCmasAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCmasAdd == null) {
        break missingId;
      }

      id = R.id.tv_cmas_time;
      TextView tvCmasTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCmasTime == null) {
        break missingId;
      }

      id = R.id.tv_cmas_year;
      TextView tvCmasYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCmasYear == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new ActivityCylMemberAddStudyBinding((LinearLayout) rootView, etCmasTitle, ivCmasBack, ivCmasImg, llCmasTime, llCmasYear, tvCmasAdd, tvCmasTime, tvCmasYear);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
