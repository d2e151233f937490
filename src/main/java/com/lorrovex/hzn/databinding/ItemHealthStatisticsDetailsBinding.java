/*
 * Binds a detail item layout rooted at a LinearLayout to thirteen children: three ImageViews, a
 * ProgressBar, eight TextViews and one nested LinearLayout. Both inflate overloads route through
 * bind, which resolves the children one after another and constructs the holder only when none is
 * missing. The holder keeps only these final references, set once in the private constructor.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemHealthStatisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHealthImage;

  @NonNull
  public final ImageView ivTouchImage;

  @NonNull
  public final ImageView ivTravelImage;

  @NonNull
  public final ProgressBar pbTemperature;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvMemberOfFamily;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTouch;

  @NonNull
  public final TextView tvVaccines;

  @NonNull
  public final LinearLayout vMemberOfFamily;

  /**
   * Arguments are positional, so the call in bind must pass the children in exactly this order;
   * swapping two TextViews would compile yet bind the wrong views.
   */
  private ItemHealthStatisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHealthImage, @NonNull ImageView ivTouchImage,
      @NonNull ImageView ivTravelImage, @NonNull ProgressBar pbTemperature,
      @NonNull TextView tvCheck, @NonNull TextView tvDate, @NonNull TextView tvHealth,
      @NonNull TextView tvMemberOfFamily, @NonNull TextView tvMemo,
      @NonNull TextView tvTemperature, @NonNull TextView tvTouch, @NonNull TextView tvVaccines,
      @NonNull LinearLayout vMemberOfFamily) {
    this.rootView = rootView;
    this.ivHealthImage = ivHealthImage;
    this.ivTouchImage = ivTouchImage;
    this.ivTravelImage = ivTravelImage;
    this.pbTemperature = pbTemperature;
    this.tvCheck = tvCheck;
    this.tvDate = tvDate;
    this.tvHealth = tvHealth;
    this.tvMemberOfFamily = tvMemberOfFamily;
    this.tvMemo = tvMemo;
    this.tvTemperature = tvTemperature;
    this.tvTouch = tvTouch;
    this.tvVaccines = tvVaccines;
    this.vMemberOfFamily = vMemberOfFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from, so the root's
    // layout_ attributes in the XML are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthStatisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent, which is what bind expects; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_health_statistics_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthStatisticsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all thirteen checks one exit; id is overwritten before each lookup,
    // so it always names the current candidate.
    missingId: {
      id = R.id.ivHealthImage;
      // Lookups run in a fixed order, so when several views are missing only the earliest,
      // starting with ivHealthImage, is ever reported.
      ImageView ivHealthImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthImage == null) {
        break missingId;
      }

      id = R.id.ivTouchImage;
      ImageView ivTouchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchImage == null) {
        break missingId;
      }

      id = R.id.ivTravelImage;
      ImageView ivTravelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelImage == null) {
        break missingId;
      }

      id = R.id.pb_temperature;
      // A subclass of ProgressBar under this id still matches, but an unrelated class throws
      // ClassCastException on assignment.
      ProgressBar pbTemperature = ViewBindings.findChildViewById(rootView, id);
      if (pbTemperature == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tvMemberOfFamily;
      TextView tvMemberOfFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberOfFamily == null) {
        break missingId;
      }

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      id = R.id.tv_vaccines;
      TextView tvVaccines = ViewBindings.findChildViewById(rootView, id);
      if (tvVaccines == null) {
        break missingId;
      }

      id = R.id.vMemberOfFamily;
      LinearLayout vMemberOfFamily = ViewBindings.findChildViewById(rootView, id);
      if (vMemberOfFamily == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root and runs only after every child lookup
      // succeeded.
      return new ItemHealthStatisticsDetailsBinding((LinearLayout) rootView, ivHealthImage,
          ivTouchImage, ivTravelImage, pbTemperature, tvCheck, tvDate, tvHealth, tvMemberOfFamily,
          tvMemo, tvTemperature, tvTouch, tvVaccines, vMemberOfFamily);
    }
    // E.g. with everything up to tv_memo present and tv_temperature absent, id is
    // R.id.tv_temperature and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
