/*
 * Binds class_dynamic_person_layout to five public final fields under a LinearLayout root: a
 * RecyclerView, an ImageView, a CircleImageView, a LinearLayout and a TextView. inflate creates
 * the tree and passes the root to bind. bind looks up the five ids in order and builds the binding
 * only if all are present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class ClassDynamicPersonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dynamicPersonRecyclerview;

  @NonNull
  public final ImageView studentKaoqingXiangqingBack;

  /**
   * Declared as the app's own CircleImageView, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final CircleImageView studentKaoqingXiangqingImage;

  @NonNull
  public final LinearLayout studentKaoqingXiangqingImageline;

  @NonNull
  public final TextView studentKaoqingXiangqingName;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ClassDynamicPersonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dynamicPersonRecyclerview,
      @NonNull ImageView studentKaoqingXiangqingBack,
      @NonNull CircleImageView studentKaoqingXiangqingImage,
      @NonNull LinearLayout studentKaoqingXiangqingImageline,
      @NonNull TextView studentKaoqingXiangqingName) {
    this.rootView = rootView;
    this.dynamicPersonRecyclerview = dynamicPersonRecyclerview;
    this.studentKaoqingXiangqingBack = studentKaoqingXiangqingBack;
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
  public static ClassDynamicPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassDynamicPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply layout params from parent;
    // attachment, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.class_dynamic_person_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassDynamicPersonLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id tracks the current lookup so the code after the block can report it; e.g. a layout
    // lacking student_kaoqing_xiangqing_image stops there, after the recycler view and the back
    // image were found.
    missingId: {
      id = R.id.dynamic_person_recyclerview;
      RecyclerView dynamicPersonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPersonRecyclerview == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_back;
      ImageView studentKaoqingXiangqingBack = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingBack == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_image;
      // findChildViewById is generic, so the result is cast on assignment; a view with this id of
      // another type throws ClassCastException instead of breaking out.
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

      return new ClassDynamicPersonLayoutBinding((LinearLayout) rootView,
          dynamicPersonRecyclerview, studentKaoqingXiangqingBack, studentKaoqingXiangqingImage,
          studentKaoqingXiangqingImageline, studentKaoqingXiangqingName);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
