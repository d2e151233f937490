/*
 * Binds the activity_examschedule_selectproject layout to typed final fields. The inflate methods
 * build the view tree from that layout and pass its root to bind. bind fetches seven required
 * child views (two ImageViews, two RecyclerViews and three TextViews) in a fixed order and hands
 * them to the private constructor. The first view not found ends bind with an exception, so a
 * returned binding always has every field set.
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

public final class ActivityExamscheduleSelectprojectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEsspBack;

  @NonNull
  public final ImageView ivEsspOption;

  @NonNull
  public final RecyclerView rvEsspRecy;

  @NonNull
  public final RecyclerView rvEsspSelect;

  @NonNull
  public final TextView tvEsspCommit;

  @NonNull
  public final TextView tvEsspCount;

  @NonNull
  public final TextView tvEsspReset;

  /**
   * Stores the arguments without checks; bind has already tested each one for null.
   */
  private ActivityExamscheduleSelectprojectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEsspBack, @NonNull ImageView ivEsspOption,
      @NonNull RecyclerView rvEsspRecy, @NonNull RecyclerView rvEsspSelect,
      @NonNull TextView tvEsspCommit, @NonNull TextView tvEsspCount, @NonNull TextView tvEsspReset) {
    this.rootView = rootView;
    this.ivEsspBack = ivEsspBack;
    this.ivEsspOption = ivEsspOption;
    this.rvEsspRecy = rvEsspRecy;
    this.rvEsspSelect = rvEsspSelect;
    this.tvEsspCommit = tvEsspCommit;
    this.tvEsspCount = tvEsspCount;
    this.tvEsspReset = tvEsspReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamscheduleSelectprojectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamscheduleSelectprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout's root for bind. Any
    // attaching happens just after and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_examschedule_selectproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamscheduleSelectprojectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // naming the view that was missing.
    missingId: {
      id = R.id.iv_essp_back;
      ImageView ivEsspBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEsspBack == null) {
        break missingId;
      }

      id = R.id.iv_essp_option;
      ImageView ivEsspOption = ViewBindings.findChildViewById(rootView, id);
      if (ivEsspOption == null) {
        break missingId;
      }

      id = R.id.rv_essp_recy;
      RecyclerView rvEsspRecy = ViewBindings.findChildViewById(rootView, id);
      if (rvEsspRecy == null) {
        break missingId;
      }

      id = R.id.rv_essp_select;
      RecyclerView rvEsspSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvEsspSelect == null) {
        break missingId;
      }

      id = R.id.tv_essp_commit;
      TextView tvEsspCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvEsspCommit == null) {
        break missingId;
      }

      id = R.id.tv_essp_count;
      TextView tvEsspCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEsspCount == null) {
        break missingId;
      }

      // Looked up last of the seven. If tv_essp_reset alone were absent, six lookups would succeed
      // and the error would name this id.
      id = R.id.tv_essp_reset;
      TextView tvEsspReset = ViewBindings.findChildViewById(rootView, id);
      if (tvEsspReset == null) {
        break missingId;
      }

      // Runs only after all seven lookups have found views. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ActivityExamscheduleSelectprojectBinding((LinearLayout) rootView, ivEsspBack,
          ivEsspOption, rvEsspRecy, rvEsspSelect, tvEsspCommit, tvEsspCount, tvEsspReset);
    }
    // Converts the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
