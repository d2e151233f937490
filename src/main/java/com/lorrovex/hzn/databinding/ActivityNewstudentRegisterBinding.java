/*
 * Binds the activity_newstudent_register layout: a LinearLayout root with an ImageView, a
 * RecyclerView, a FrameLayout and three TextViews beneath it. Both inflate methods pass the new
 * root to bind. bind looks up six views by ID in field order and hands them to the private
 * constructor only when none is absent. Once built, the binding holds fixed references, and
 * getRoot returns the root LinearLayout.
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

/**
 * Holds one final reference per bound view; all are non-null after construction, because bind
 * rejects a layout in which any of them is absent.
 */
public final class ActivityNewstudentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNrBack;

  @NonNull
  public final RecyclerView rvNrContent;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvNrCommit;

  @NonNull
  public final TextView tvNrMyRegister;

  @NonNull
  public final TextView tvNrTitle;

  /**
   * Stores its arguments without checks. The three TextView parameters sit next to each other, so
   * their order must match the call in bind, or the fields would hold the wrong views without any
   * compile error.
   */
  private ActivityNewstudentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNrBack, @NonNull RecyclerView rvNrContent,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvNrCommit,
      @NonNull TextView tvNrMyRegister, @NonNull TextView tvNrTitle) {
    this.rootView = rootView;
    this.ivNrBack = ivNrBack;
    this.rvNrContent = rvNrContent;
    this.titleBarContainer = titleBarContainer;
    this.tvNrCommit = tvNrCommit;
    this.tvNrMyRegister = tvNrMyRegister;
    this.tvNrTitle = tvNrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewstudentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewstudentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_newstudent_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewstudentRegisterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The six lookups run in order. If tv_nr_commit is absent, for instance, the block is left
    // with id equal to R.id.tv_nr_commit, and the last two views are never searched.
    missingId: {
      id = R.id.iv_nr_back;
      ImageView ivNrBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNrBack == null) {
        break missingId;
      }

      id = R.id.rv_nr_content;
      RecyclerView rvNrContent = ViewBindings.findChildViewById(rootView, id);
      if (rvNrContent == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_nr_commit;
      TextView tvNrCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvNrCommit == null) {
        break missingId;
      }

      id = R.id.tv_nr_myRegister;
      TextView tvNrMyRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvNrMyRegister == null) {
        break missingId;
      }

      id = R.id.tv_nr_title;
      TextView tvNrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNrTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ActivityNewstudentRegisterBinding((LinearLayout) rootView, ivNrBack, rvNrContent,
          titleBarContainer, tvNrCommit, tvNrMyRegister, tvNrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
