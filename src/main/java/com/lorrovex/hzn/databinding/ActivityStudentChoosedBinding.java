/*
 * Binds the student choosed layout: a root LinearLayout with an ImageView, a RecyclerView, a
 * FrameLayout and a TextView, all required. inflate builds the tree from
 * R.layout.activity_student_choosed and passes it to bind, which finds the four children by ID and
 * returns an instance only when all four exist.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityStudentChoosedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScBack;

  @NonNull
  public final RecyclerView rvScSelected;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvScNum;

  private ActivityStudentChoosedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScBack,
      @NonNull RecyclerView rvScSelected, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvScNum) {
    this.rootView = rootView;
    this.ivScBack = ivScBack;
    this.rvScSelected = rvScSelected;
    this.titleBarContainer = titleBarContainer;
    this.tvScNum = tvScNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentChoosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so the caller must place getRoot() into the view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_student_choosed, parent, false);
    // Runs before bind, so if bind then throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentChoosedBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sc_back;
      ImageView ivScBack = ViewBindings.findChildViewById(rootView, id);
      if (ivScBack == null) {
        break missingId;
      }

      // Checked second, after iv_sc_back. A layout lacking both reports iv_sc_back, since the
      // first null exits the block.
      id = R.id.rv_sc_selected;
      RecyclerView rvScSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvScSelected == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_sc_num;
      TextView tvScNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; other root types throw ClassCastException.
      return new ActivityStudentChoosedBinding((LinearLayout) rootView, ivScBack, rvScSelected,
          titleBarContainer, tvScNum);
    }
    // getResourceName maps the last assigned id to a name like package:id/tv_sc_num for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
