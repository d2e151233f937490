/*
 * Gives typed access to the views of the student_kaoqing_xiangqing layout so callers don't repeat
 * findViewById calls. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up all nine child views by id, stops at the first one it can't find and throws a
 * NullPointerException naming that id. If every lookup succeeds, it creates the binding through
 * the private constructor. The root must be a LinearLayout because bind casts it, and every field
 * is final, so a binding stays tied to the one view tree it was built from.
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

public final class StudentKaoqingXiangqingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which is the
   * ViewBinding entry point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView studentKaoqingXiangqingBack;

  @NonNull
  public final TextView studentKaoqingXiangqingClass;

  /**
   * A CircleImageView from this app's views package, found by id the same way as the platform
   * widgets.
   */
  @NonNull
  public final CircleImageView studentKaoqingXiangqingImage;

  @NonNull
  public final LinearLayout studentKaoqingXiangqingImageline;

  @NonNull
  public final TextView studentKaoqingXiangqingName;

  /**
   * The binding only hands this RecyclerView out; it sets no adapter or layout manager on it, so
   * the caller has to attach them.
   */
  @NonNull
  public final RecyclerView studentKaoqingXiangqingRecy;

  @NonNull
  public final TextView studentKaoqingXiangqingShebei;

  @NonNull
  public final TextView studentKaoqingXiangqingTime;

  @NonNull
  public final TextView studentKaoqingXiangqingType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private StudentKaoqingXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView studentKaoqingXiangqingBack, @NonNull TextView studentKaoqingXiangqingClass,
      @NonNull CircleImageView studentKaoqingXiangqingImage,
      @NonNull LinearLayout studentKaoqingXiangqingImageline,
      @NonNull TextView studentKaoqingXiangqingName, @NonNull RecyclerView studentKaoqingXiangqingRecy,
      @NonNull TextView studentKaoqingXiangqingShebei, @NonNull TextView studentKaoqingXiangqingTime,
      @NonNull TextView studentKaoqingXiangqingType) {
    this.rootView = rootView;
    this.studentKaoqingXiangqingBack = studentKaoqingXiangqingBack;
    this.studentKaoqingXiangqingClass = studentKaoqingXiangqingClass;
    this.studentKaoqingXiangqingImage = studentKaoqingXiangqingImage;
    this.studentKaoqingXiangqingImageline = studentKaoqingXiangqingImageline;
    this.studentKaoqingXiangqingName = studentKaoqingXiangqingName;
    this.studentKaoqingXiangqingRecy = studentKaoqingXiangqingRecy;
    this.studentKaoqingXiangqingShebei = studentKaoqingXiangqingShebei;
    this.studentKaoqingXiangqingTime = studentKaoqingXiangqingTime;
    this.studentKaoqingXiangqingType = studentKaoqingXiangqingType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentKaoqingXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and isn't
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentKaoqingXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent is used only to build layout params suited to
    // it, and attaching happens below through addView, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.student_kaoqing_xiangqing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because it is dereferenced here with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentKaoqingXiangqingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id and then leaves this block if the lookup returns null. The order is fixed,
    // so if both the back and type views are missing, only the back view's id is reported.
    missingId: {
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

      id = R.id.student_kaoqing_xiangqing_recy;
      RecyclerView studentKaoqingXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingRecy == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_shebei;
      TextView studentKaoqingXiangqingShebei = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingShebei == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_time;
      TextView studentKaoqingXiangqingTime = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingTime == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_xiangqing_type;
      TextView studentKaoqingXiangqingType = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingXiangqingType == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded. The cast throws ClassCastException if
      // the inflated root isn't a LinearLayout.
      return new StudentKaoqingXiangqingBinding((LinearLayout) rootView,
          studentKaoqingXiangqingBack, studentKaoqingXiangqingClass, studentKaoqingXiangqingImage,
          studentKaoqingXiangqingImageline, studentKaoqingXiangqingName, studentKaoqingXiangqingRecy,
          studentKaoqingXiangqingShebei, studentKaoqingXiangqingTime, studentKaoqingXiangqingType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
