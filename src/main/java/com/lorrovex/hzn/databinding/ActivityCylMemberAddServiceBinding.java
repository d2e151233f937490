/*
 * Maps the activity_cyl_member_add_service layout's four EditTexts, back ImageView, one
 * LinearLayout row and two TextViews onto final fields. The inflate overloads build the view tree
 * and pass its root to bind. bind looks each child up by id among the root's descendants, and only
 * when all eight are present does it construct the binding, so a half-filled instance cannot
 * exist.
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
 * View binding for activity_cyl_member_add_service.xml.
 */
public final class ActivityCylMemberAddServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCmasAddress;

  @NonNull
  public final EditText etCmasContent;

  @NonNull
  public final EditText etCmasDuration;

  @NonNull
  public final EditText etCmasWitness;

  @NonNull
  public final ImageView ivCmasBack;

  @NonNull
  public final LinearLayout llCmasYear;

  @NonNull
  public final TextView tvCmasAdd;

  @NonNull
  public final TextView tvCmasYear;

  /**
   * Stores views already resolved by bind; the parameter order matches bind's lookup order.
   */
  private ActivityCylMemberAddServiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etCmasAddress, @NonNull EditText etCmasContent, @NonNull EditText etCmasDuration, @NonNull EditText etCmasWitness, @NonNull ImageView ivCmasBack, @NonNull LinearLayout llCmasYear, @NonNull TextView tvCmasAdd, @NonNull TextView tvCmasYear) {
    this.rootView = rootView;
    this.etCmasAddress = etCmasAddress;
    this.etCmasContent = etCmasContent;
    this.etCmasDuration = etCmasDuration;
    this.etCmasWitness = etCmasWitness;
    this.ivCmasBack = ivCmasBack;
    this.llCmasYear = llCmasYear;
    this.tvCmasAdd = tvCmasAdd;
    this.tvCmasYear = tvCmasYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCylMemberAddServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller places getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCylMemberAddServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root equal to the layout's top view, which bind then searches and
    // casts.
    View root = inflater.inflate(R.layout.activity_cyl_member_add_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCylMemberAddServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below, with id
    // already pointing at the failed view.
    missingId: {
      // If et_cmas_address and et_cmas_content are found but et_cmas_duration is not, the third
      // lookup breaks out and the exception names et_cmas_duration.
      id = R.id.et_cmas_address;
      EditText etCmasAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCmasAddress == null) {
        break missingId;
      }

      id = R.id.et_cmas_content;
      EditText etCmasContent = ViewBindings.findChildViewById(rootView, id);
      if (etCmasContent == null) {
        break missingId;
      }

      id = R.id.et_cmas_duration;
      EditText etCmasDuration = ViewBindings.findChildViewById(rootView, id);
      if (etCmasDuration == null) {
        break missingId;
      }

      id = R.id.et_cmas_witness;
      EditText etCmasWitness = ViewBindings.findChildViewById(rootView, id);
      if (etCmasWitness == null) {
        break missingId;
      }

      id = R.id.iv_cmas_back;
      ImageView ivCmasBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCmasBack == null) {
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

      id = R.id.tv_cmas_year;
      TextView tvCmasYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCmasYear == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new ActivityCylMemberAddServiceBinding((LinearLayout) rootView, etCmasAddress, etCmasContent, etCmasDuration, etCmasWitness, ivCmasBack, llCmasYear, tvCmasAdd, tvCmasYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
