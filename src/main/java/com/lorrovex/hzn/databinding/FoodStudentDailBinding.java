/*
 * Binds layout food_student_dail to eleven typed fields under a LinearLayout root: a RecyclerView
 * foodRecy, five TextViews whose ids begin food_studnt, and five views whose ids begin
 * student_kaoqing_xiangqing, one of them a CircleImageView. inflate creates the tree and hands it
 * to bind. bind looks each id up in a fixed order and throws on the first that is absent. The
 * private constructor runs only after all eleven are found, so every field of a binding holds a
 * view. Callers then work through those fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class FoodStudentDailBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to LinearLayout, and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView foodRecy;

  @NonNull
  public final TextView foodStudntMyaddmoney;

  @NonNull
  public final TextView foodStudntMyxiaofei;

  @NonNull
  public final TextView foodStudntStumoney;

  @NonNull
  public final TextView foodStudntTodayaddmoney;

  @NonNull
  public final TextView foodStudntTodayxiaofei;

  @NonNull
  public final ImageView studentKaoqingXiangqingBack;

  @NonNull
  public final TextView studentKaoqingXiangqingClass;

  /**
   * Declared with the CircleImageView type, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CircleImageView studentKaoqingXiangqingImage;

  @NonNull
  public final LinearLayout studentKaoqingXiangqingImageline;

  @NonNull
  public final TextView studentKaoqingXiangqingName;

  /**
   * Private, so bind is the only way to get an instance; it just stores the eleven checked views.
   */
  private FoodStudentDailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView foodRecy,
      @NonNull TextView foodStudntMyaddmoney, @NonNull TextView foodStudntMyxiaofei,
      @NonNull TextView foodStudntStumoney, @NonNull TextView foodStudntTodayaddmoney,
      @NonNull TextView foodStudntTodayxiaofei, @NonNull ImageView studentKaoqingXiangqingBack,
      @NonNull TextView studentKaoqingXiangqingClass,
      @NonNull CircleImageView studentKaoqingXiangqingImage,
      @NonNull LinearLayout studentKaoqingXiangqingImageline,
      @NonNull TextView studentKaoqingXiangqingName) {
    this.rootView = rootView;
    this.foodRecy = foodRecy;
    this.foodStudntMyaddmoney = foodStudntMyaddmoney;
    this.foodStudntMyxiaofei = foodStudntMyxiaofei;
    this.foodStudntStumoney = foodStudntStumoney;
    this.foodStudntTodayaddmoney = foodStudntTodayaddmoney;
    this.foodStudntTodayxiaofei = foodStudntTodayxiaofei;
    this.studentKaoqingXiangqingBack = studentKaoqingXiangqingBack;
    this.studentKaoqingXiangqingClass = studentKaoqingXiangqingClass;
    this.studentKaoqingXiangqingImage = studentKaoqingXiangqingImage;
    this.studentKaoqingXiangqingImageline = studentKaoqingXiangqingImageline;
    this.studentKaoqingXiangqingName = studentKaoqingXiangqingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodStudentDailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodStudentDailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when requested, so bind receives the layout root and not the
    // parent. If a parent is given, it still provides the LayoutParams for the root.
    View root = inflater.inflate(R.layout.food_student_dail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodStudentDailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The return is the block's
    // only other exit, so reaching the code after it always means a view was not found.
    missingId: {
      // Checked in this order: foodRecy first, then the food_studnt views, then the
      // student_kaoqing_xiangqing views. If both food_recy and student_kaoqing_xiangqing_name are
      // missing, only food_recy is reported.
      id = R.id.food_recy;
      RecyclerView foodRecy = ViewBindings.findChildViewById(rootView, id);
      if (foodRecy == null) {
        break missingId;
      }

      id = R.id.food_studnt_myaddmoney;
      TextView foodStudntMyaddmoney = ViewBindings.findChildViewById(rootView, id);
      if (foodStudntMyaddmoney == null) {
        break missingId;
      }

      id = R.id.food_studnt_myxiaofei;
      TextView foodStudntMyxiaofei = ViewBindings.findChildViewById(rootView, id);
      if (foodStudntMyxiaofei == null) {
        break missingId;
      }

      id = R.id.food_studnt_stumoney;
      TextView foodStudntStumoney = ViewBindings.findChildViewById(rootView, id);
      if (foodStudntStumoney == null) {
        break missingId;
      }

      id = R.id.food_studnt_todayaddmoney;
      TextView foodStudntTodayaddmoney = ViewBindings.findChildViewById(rootView, id);
      if (foodStudntTodayaddmoney == null) {
        break missingId;
      }

      id = R.id.food_studnt_todayxiaofei;
      TextView foodStudntTodayxiaofei = ViewBindings.findChildViewById(rootView, id);
      if (foodStudntTodayxiaofei == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_back;
      ImageView studentKaoqingXiangqingBack = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingBack == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_class;
      TextView studentKaoqingXiangqingClass = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingClass == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_image;
      // The generic lookup is cast on assignment. A view with this id that is not a
      // CircleImageView throws ClassCastException here instead of the missing-view error.
      CircleImageView studentKaoqingXiangqingImage = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingImage == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_imageline;
      LinearLayout studentKaoqingXiangqingImageline = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingImageline == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_name;
      TextView studentKaoqingXiangqingName = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // here.
      return new FoodStudentDailBinding((LinearLayout) rootView, foodRecy, foodStudntMyaddmoney,
          foodStudntMyxiaofei, foodStudntStumoney, foodStudntTodayaddmoney, foodStudntTodayxiaofei,
          studentKaoqingXiangqingBack, studentKaoqingXiangqingClass, studentKaoqingXiangqingImage,
          studentKaoqingXiangqingImageline, studentKaoqingXiangqingName);
    }
    // id still holds the lookup that failed. For example, a missing name view yields a resource
    // name ending in id/student_kaoqing_xiangqing_name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
