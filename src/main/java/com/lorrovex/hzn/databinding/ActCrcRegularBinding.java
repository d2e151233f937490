/*
 * Binds the act_crc_regular layout, giving typed access to two ImageViews, a RecyclerView, a
 * FrameLayout and four TextViews beneath a LinearLayout root. Callers get an instance from an
 * inflate overload, which inflates the resource and defers to bind, or from bind on a view tree
 * they already have. bind finds the eight children one by one and either builds the instance or
 * throws with the name of the first missing ID.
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

public final class ActCrcRegularBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it as the top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCrBack;

  @NonNull
  public final ImageView ivCrEmpty;

  @NonNull
  public final RecyclerView rvCrRl;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCrClass;

  @NonNull
  public final TextView tvCrEnd;

  @NonNull
  public final TextView tvCrStart;

  @NonNull
  public final TextView tvCrWhat;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views, so no field is
   * ever null.
   */
  private ActCrcRegularBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCrBack,
      @NonNull ImageView ivCrEmpty, @NonNull RecyclerView rvCrRl,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvCrClass,
      @NonNull TextView tvCrEnd, @NonNull TextView tvCrStart, @NonNull TextView tvCrWhat) {
    this.rootView = rootView;
    this.ivCrBack = ivCrBack;
    this.ivCrEmpty = ivCrEmpty;
    this.rvCrRl = rvCrRl;
    this.titleBarContainer = titleBarContainer;
    this.tvCrClass = tvCrClass;
    this.tvCrEnd = tvCrEnd;
    this.tvCrStart = tvCrStart;
    this.tvCrWhat = tvCrWhat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCrcRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCrcRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than parent,
    // which bind requires; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.act_crc_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCrcRegularBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so an ID that exists elsewhere in the
      // window still counts as missing here.
      id = R.id.iv_cr_back;
      ImageView ivCrBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCrBack == null) {
        break missingId;
      }

      id = R.id.iv_cr_empty;
      ImageView ivCrEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivCrEmpty == null) {
        break missingId;
      }

      id = R.id.rv_cr_rl;
      RecyclerView rvCrRl = ViewBindings.findChildViewById(rootView, id);
      if (rvCrRl == null) {
        break missingId;
      }

      // title_bar_container is an ID shared with other layouts; each binding resolves it within
      // its own tree.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cr_class;
      TextView tvCrClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCrClass == null) {
        break missingId;
      }

      id = R.id.tv_cr_end;
      TextView tvCrEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCrEnd == null) {
        break missingId;
      }

      id = R.id.tv_cr_start;
      TextView tvCrStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCrStart == null) {
        break missingId;
      }

      id = R.id.tv_cr_what;
      TextView tvCrWhat = ViewBindings.findChildViewById(rootView, id);
      if (tvCrWhat == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out; otherwise control jumps past this
      // return to the exception below.
      return new ActCrcRegularBinding((LinearLayout) rootView, ivCrBack, ivCrEmpty, rvCrRl,
          titleBarContainer, tvCrClass, tvCrEnd, tvCrStart, tvCrWhat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
