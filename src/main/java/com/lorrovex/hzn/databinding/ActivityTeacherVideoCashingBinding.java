/*
 * Binds the activity_teacher_video_cashing layout, whose ConstraintLayout root holds two required
 * TextViews, tvAllMoney and tvCashing. inflate creates the tree and delegates to bind, which looks
 * both views up and either builds the binding or throws, naming the absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityTeacherVideoCashingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvCashing;

  private ActivityTeacherVideoCashingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllMoney, @NonNull TextView tvCashing) {
    this.rootView = rootView;
    this.tvAllMoney = tvAllMoney;
    this.tvCashing = tvCashing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherVideoCashingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherVideoCashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater never adds the view itself
    // and it is attached at most once.
    View root = inflater.inflate(R.layout.activity_teacher_video_cashing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherVideoCashingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      // Reached only after tv_all_money was found. If tv_cashing is the one absent, id now names
      // it and the error message reports tv_cashing.
      id = R.id.tv_cashing;
      TextView tvCashing = ViewBindings.findChildViewById(rootView, id);
      if (tvCashing == null) {
        break missingId;
      }

      return new ActivityTeacherVideoCashingBinding((ConstraintLayout) rootView, tvAllMoney,
          tvCashing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
