/*
 * Binds five children of the jx_exam_xiangqing layout to final fields of a binding rooted in a
 * LinearLayout; among them are a RecyclerView and the LinearLayout with id
 * jx_exam_xiangqing_add_line. Both inflate overloads route through bind, which checks each id in
 * order and builds the binding only when all five are present. Otherwise bind throws a
 * NullPointerException that names the first missing id.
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

import com.lorrovex.hzn.R;

public final class JxExamXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxExamXiangqingAdd;

  @NonNull
  public final LinearLayout jxExamXiangqingAddLine;

  @NonNull
  public final TextView jxExamXiangqingKm;

  @NonNull
  public final RecyclerView jxExamXiangqingRecy;

  @NonNull
  public final TextView jxExamXiangqingTime;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever null.
   */
  private JxExamXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jxExamXiangqingAdd, @NonNull LinearLayout jxExamXiangqingAddLine,
      @NonNull TextView jxExamXiangqingKm, @NonNull RecyclerView jxExamXiangqingRecy,
      @NonNull TextView jxExamXiangqingTime) {
    this.rootView = rootView;
    this.jxExamXiangqingAdd = jxExamXiangqingAdd;
    this.jxExamXiangqingAddLine = jxExamXiangqingAddLine;
    this.jxExamXiangqingKm = jxExamXiangqingKm;
    this.jxExamXiangqingRecy = jxExamXiangqingRecy;
    this.jxExamXiangqingTime = jxExamXiangqingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxExamXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxExamXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent, and that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.jx_exam_xiangqing, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxExamXiangqingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result breaks out with id left at that lookup; if jx_exam_xiangqing_recy is
    // missing, id is R.id.jx_exam_xiangqing_recy and the time lookup is skipped.
    missingId: {
      id = R.id.jx_exam_xiangqing_add;
      TextView jxExamXiangqingAdd = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingAdd == null) {
        break missingId;
      }

      id = R.id.jx_exam_xiangqing_add_line;
      LinearLayout jxExamXiangqingAddLine = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingAddLine == null) {
        break missingId;
      }

      id = R.id.jx_exam_xiangqing_km;
      TextView jxExamXiangqingKm = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingKm == null) {
        break missingId;
      }

      id = R.id.jx_exam_xiangqing_recy;
      RecyclerView jxExamXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingRecy == null) {
        break missingId;
      }

      id = R.id.jx_exam_xiangqing_time;
      TextView jxExamXiangqingTime = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new JxExamXiangqingBinding((LinearLayout) rootView, jxExamXiangqingAdd,
          jxExamXiangqingAddLine, jxExamXiangqingKm, jxExamXiangqingRecy, jxExamXiangqingTime);
    }
    // The resource name makes the NullPointerException message read as package:id/entry instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
