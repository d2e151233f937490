/*
 * Gives typed access to the head image, name and score views of the item_teacher_assess layout
 * under a LinearLayout root. inflate creates the layout and hands it to bind, which looks up the
 * three children by ID and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemTeacherAssessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaHead;

  @NonNull
  public final TextView tvTaName;

  @NonNull
  public final TextView tvTaScore;

  private ItemTeacherAssessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaHead,
      @NonNull TextView tvTaName, @NonNull TextView tvTaScore) {
    this.rootView = rootView;
    this.ivTaHead = ivTaHead;
    this.tvTaName = tvTaName;
    this.tvTaScore = tvTaScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherAssessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherAssessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below controls attachment; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherAssessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it set to the missing view's ID;
    // for example, a layout without tv_ta_score fails with that name after the first two lookups
    // pass.
    missingId: {
      id = R.id.iv_ta_head;
      ImageView ivTaHead = ViewBindings.findChildViewById(rootView, R.id.iv_ta_head);
      if (ivTaHead == null) {
        break missingId;
      }

      id = R.id.tv_ta_name;
      TextView tvTaName = ViewBindings.findChildViewById(rootView, R.id.tv_ta_name);
      if (tvTaName == null) {
        break missingId;
      }

      id = R.id.tv_ta_score;
      TextView tvTaScore = ViewBindings.findChildViewById(rootView, R.id.tv_ta_score);
      if (tvTaScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails with ClassCastException for any other root
      // type.
      return new ItemTeacherAssessBinding((LinearLayout) rootView, ivTaHead, tvTaName, tvTaScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
