/*
 * Binds the student_kaoqin_tongji_xiangqing layout to seven typed fields: six TextViews and one
 * RecyclerView. inflate creates the tree and hands its root to bind. bind finds each child by ID
 * and builds the holder only when all seven exist; otherwise it throws with the first missing ID.
 * getRoot returns the LinearLayout root that was passed to bind.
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
import com.lorrovex.hzn.R;

public final class StudentKaoqinTongjiXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classname;

  /**
   * Its adapter and layout manager are left to the caller; only the reference is kept here.
   */
  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final TextView signType;

  @NonNull
  public final TextView typeT1;

  @NonNull
  public final TextView typeT2;

  @NonNull
  public final TextView typeT3;

  private StudentKaoqinTongjiXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classname, @NonNull RecyclerView recy, @NonNull TextView signTime,
      @NonNull TextView signType, @NonNull TextView typeT1, @NonNull TextView typeT2,
      @NonNull TextView typeT3) {
    this.rootView = rootView;
    this.classname = classname;
    this.recy = recy;
    this.signTime = signTime;
    this.signType = signType;
    this.typeT1 = typeT1;
    this.typeT2 = typeT2;
    this.typeT3 = typeT3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentKaoqinTongjiXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentKaoqinTongjiXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; attaching is done separately so the return value
    // is always the inflated root.
    View root = inflater.inflate(R.layout.student_kaoqin_tongji_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentKaoqinTongjiXiangqingBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A break jumps to the throw with id holding the failed lookup. For example, if sign_type is
    // absent after classname, recy and sign_time resolve, the message names sign_type and the
    // type_t IDs are not searched.
    missingId: {
      id = R.id.classname;
      TextView classname = ViewBindings.findChildViewById(rootView, id);
      if (classname == null) {
        break missingId;
      }

      // R.id.recy is also used by the grow-record layout binding, but the search covers only views
      // under this rootView, so a recy elsewhere in the window is not picked up.
      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.sign_time;
      TextView signTime = ViewBindings.findChildViewById(rootView, id);
      if (signTime == null) {
        break missingId;
      }

      id = R.id.sign_type;
      TextView signType = ViewBindings.findChildViewById(rootView, id);
      if (signType == null) {
        break missingId;
      }

      id = R.id.type_t1;
      TextView typeT1 = ViewBindings.findChildViewById(rootView, id);
      if (typeT1 == null) {
        break missingId;
      }

      id = R.id.type_t2;
      TextView typeT2 = ViewBindings.findChildViewById(rootView, id);
      if (typeT2 == null) {
        break missingId;
      }

      id = R.id.type_t3;
      TextView typeT3 = ViewBindings.findChildViewById(rootView, id);
      if (typeT3 == null) {
        break missingId;
      }

      return new StudentKaoqinTongjiXiangqingBinding((LinearLayout) rootView, classname, recy,
          signTime, signType, typeT1, typeT2, typeT3);
    }
    // The message uses the package:type/entry resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
