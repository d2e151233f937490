/*
 * Binds the nine required views of the activity_add_evaluation_config layout to final fields under
 * a LinearLayout root. These are a back ImageView, three RelativeLayouts, a title bar FrameLayout
 * and four text views. inflate creates the tree and forwards its root to bind. bind resolves each
 * id in a fixed sequence and returns an instance only when every view exists. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityAddEvaluationConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAecBack;

  @NonNull
  public final RelativeLayout rlAecLibrary;

  @NonNull
  public final RelativeLayout rlAecTable;

  @NonNull
  public final RelativeLayout rlAecUnit;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAecLibrary;

  @NonNull
  public final TextView tvAecSubmit;

  @NonNull
  public final TextView tvAecTable;

  @NonNull
  public final TextView tvAecUnit;

  /**
   * Every argument arrives already checked by bind, so all fields are non-null for the life of the
   * instance.
   */
  private ActivityAddEvaluationConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAecBack, @NonNull RelativeLayout rlAecLibrary,
      @NonNull RelativeLayout rlAecTable, @NonNull RelativeLayout rlAecUnit,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvAecLibrary,
      @NonNull TextView tvAecSubmit, @NonNull TextView tvAecTable, @NonNull TextView tvAecUnit) {
    this.rootView = rootView;
    this.ivAecBack = ivAecBack;
    this.rlAecLibrary = rlAecLibrary;
    this.rlAecTable = rlAecTable;
    this.rlAecUnit = rlAecUnit;
    this.titleBarContainer = titleBarContainer;
    this.tvAecLibrary = tvAecLibrary;
    this.tvAecSubmit = tvAecSubmit;
    this.tvAecTable = tvAecTable;
    this.tvAecUnit = tvAecUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEvaluationConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its root's layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEvaluationConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to the
    // parent below, and the parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_evaluation_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEvaluationConfigBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_aec_back;
      ImageView ivAecBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAecBack == null) {
        break missingId;
      }

      id = R.id.rl_aec_library;
      // A null here means no view with rl_aec_library exists beneath rootView. The block is then
      // left without checking the later ids.
      RelativeLayout rlAecLibrary = ViewBindings.findChildViewById(rootView, id);
      if (rlAecLibrary == null) {
        break missingId;
      }

      id = R.id.rl_aec_table;
      RelativeLayout rlAecTable = ViewBindings.findChildViewById(rootView, id);
      if (rlAecTable == null) {
        break missingId;
      }

      id = R.id.rl_aec_unit;
      RelativeLayout rlAecUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlAecUnit == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_aec_library;
      TextView tvAecLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvAecLibrary == null) {
        break missingId;
      }

      id = R.id.tv_aec_submit;
      TextView tvAecSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAecSubmit == null) {
        break missingId;
      }

      id = R.id.tv_aec_table;
      TextView tvAecTable = ViewBindings.findChildViewById(rootView, id);
      if (tvAecTable == null) {
        break missingId;
      }

      id = R.id.tv_aec_unit;
      TextView tvAecUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAecUnit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddEvaluationConfigBinding((LinearLayout) rootView, ivAecBack,
          rlAecLibrary, rlAecTable, rlAecUnit, titleBarContainer, tvAecLibrary, tvAecSubmit,
          tvAecTable, tvAecUnit);
    }
    // getResourceName gives a package:id/entry string, so a missing tv_aec_unit yields a message
    // ending in id/tv_aec_unit. An id unknown to the resources would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
