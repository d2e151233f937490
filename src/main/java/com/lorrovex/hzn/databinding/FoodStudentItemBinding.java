/*
 * Wraps one inflated food_student_item layout, whose root is a LinearLayout, and exposes its
 * twelve child views as final fields so callers skip repeated lookups. Either inflate method
 * builds the view tree and hands its root to bind. bind can also be called directly on a view
 * inflated elsewhere. It looks up every child by ID and builds an instance only when all are
 * found, so a returned binding has every field set. A missing child ends bind with a
 * NullPointerException naming the first absent ID.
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

/**
 * The constructor is private, so bind is the only place instances are created, and no field
 * changes after construction.
 */
public final class FoodStudentItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null for any binding that
   * bind returns.
   */
  @NonNull
  public final TextView devMemo;

  @NonNull
  public final TextView pic;

  @NonNull
  public final LinearLayout studentAllKaoqingItemShowLine;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Date;

  @NonNull
  public final ImageView studentKaoqingXiangqingItem2KaoqingImage;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Shebei;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Stumoney;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Stumoneyname;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Time;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Type;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Xiaofeimoney;

  @NonNull
  public final TextView studentKaoqingXiangqingItem2Xiaofeiname;

  /**
   * Only stores references; every lookup and null check has already happened in bind, which is
   * what makes the NonNull parameters hold.
   */
  private FoodStudentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView devMemo,
      @NonNull TextView pic, @NonNull LinearLayout studentAllKaoqingItemShowLine,
      @NonNull TextView studentKaoqingXiangqingItem2Date,
      @NonNull ImageView studentKaoqingXiangqingItem2KaoqingImage,
      @NonNull TextView studentKaoqingXiangqingItem2Shebei,
      @NonNull TextView studentKaoqingXiangqingItem2Stumoney,
      @NonNull TextView studentKaoqingXiangqingItem2Stumoneyname,
      @NonNull TextView studentKaoqingXiangqingItem2Time,
      @NonNull TextView studentKaoqingXiangqingItem2Type,
      @NonNull TextView studentKaoqingXiangqingItem2Xiaofeimoney,
      @NonNull TextView studentKaoqingXiangqingItem2Xiaofeiname) {
    this.rootView = rootView;
    this.devMemo = devMemo;
    this.pic = pic;
    this.studentAllKaoqingItemShowLine = studentAllKaoqingItemShowLine;
    this.studentKaoqingXiangqingItem2Date = studentKaoqingXiangqingItem2Date;
    this.studentKaoqingXiangqingItem2KaoqingImage = studentKaoqingXiangqingItem2KaoqingImage;
    this.studentKaoqingXiangqingItem2Shebei = studentKaoqingXiangqingItem2Shebei;
    this.studentKaoqingXiangqingItem2Stumoney = studentKaoqingXiangqingItem2Stumoney;
    this.studentKaoqingXiangqingItem2Stumoneyname = studentKaoqingXiangqingItem2Stumoneyname;
    this.studentKaoqingXiangqingItem2Time = studentKaoqingXiangqingItem2Time;
    this.studentKaoqingXiangqingItem2Type = studentKaoqingXiangqingItem2Type;
    this.studentKaoqingXiangqingItem2Xiaofeimoney = studentKaoqingXiangqingItem2Xiaofeimoney;
    this.studentKaoqingXiangqingItem2Xiaofeiname = studentKaoqingXiangqingItem2Xiaofeiname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so the root gets no layout params from a
   * parent and is left unattached.
   */
  @NonNull
  public static FoodStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below. The parent, when given, still supplies layout
    // params for the root, and the inflater returns the inflated root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.food_student_item, parent, false);
    // Precondition: with attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order written below, so if two IDs are missing only the earlier
   * one in this sequence is reported.
   */
  @NonNull
  public static FoodStudentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID that was not found.
    int id;
    // Each break leaves this block and skips the return at its end, so the code after the block
    // runs only when some lookup returned null.
    missingId: {
      // id is reassigned before every lookup so that, at any break, it still holds the ID whose
      // lookup just failed.
      id = R.id.dev_memo;
      TextView devMemo = ViewBindings.findChildViewById(rootView, id);
      if (devMemo == null) {
        break missingId;
      }

      id = R.id.pic;
      TextView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.student_all_kaoqing_item_show_line;
      LinearLayout studentAllKaoqingItemShowLine = ViewBindings.findChildViewById(rootView, id);
      if (studentAllKaoqingItemShowLine == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_date;
      TextView studentKaoqingXiangqingItem2Date = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Date == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_kaoqing_image;
      ImageView studentKaoqingXiangqingItem2KaoqingImage = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2KaoqingImage == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_shebei;
      TextView studentKaoqingXiangqingItem2Shebei = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Shebei == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_stumoney;
      TextView studentKaoqingXiangqingItem2Stumoney = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Stumoney == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_stumoneyname;
      TextView studentKaoqingXiangqingItem2Stumoneyname = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Stumoneyname == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_time;
      TextView studentKaoqingXiangqingItem2Time = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Time == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_type;
      TextView studentKaoqingXiangqingItem2Type = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Type == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_xiaofeimoney;
      TextView studentKaoqingXiangqingItem2Xiaofeimoney = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Xiaofeimoney == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_item2_xiaofeiname;
      TextView studentKaoqingXiangqingItem2Xiaofeiname = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingItem2Xiaofeiname == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FoodStudentItemBinding((LinearLayout) rootView, devMemo, pic,
          studentAllKaoqingItemShowLine, studentKaoqingXiangqingItem2Date,
          studentKaoqingXiangqingItem2KaoqingImage, studentKaoqingXiangqingItem2Shebei,
          studentKaoqingXiangqingItem2Stumoney, studentKaoqingXiangqingItem2Stumoneyname,
          studentKaoqingXiangqingItem2Time, studentKaoqingXiangqingItem2Type,
          studentKaoqingXiangqingItem2Xiaofeimoney, studentKaoqingXiangqingItem2Xiaofeiname);
    }
    // Example: if dev_memo is found but pic is not, id equals R.id.pic here and the message ends
    // with that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
