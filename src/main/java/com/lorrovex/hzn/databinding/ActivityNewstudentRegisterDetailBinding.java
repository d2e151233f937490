/*
 * Binds the activity_newstudent_register_detail layout to typed view references. The inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up four
 * required children by id and stores them, with the root, in one immutable holder. Callers set
 * getRoot as the screen content and reach the back image, detail list, title bar container and
 * modify text through the public final fields. If any of those ids is absent, construction fails
 * at once with an exception naming it.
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
import com.lorrovex.hzn.R;

public final class ActivityNewstudentRegisterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNrdBack;

  @NonNull
  public final RecyclerView rvNrdDetail;

  /**
   * Found by the id title_bar_container, the same id the info and modify bindings look up in their
   * own layouts.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvNrdModify;

  private ActivityNewstudentRegisterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNrdBack, @NonNull RecyclerView rvNrdDetail,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvNrdModify) {
    this.rootView = rootView;
    this.ivNrdBack = ivNrdBack;
    this.rvNrdDetail = rvNrdDetail;
    this.titleBarContainer = titleBarContainer;
    this.tvNrdModify = tvNrdModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewstudentRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewstudentRegisterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params while attachToRoot
    // stays false. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newstudent_register_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewstudentRegisterDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and breaks out of this
    // labeled block, id still holds that view's resource id for the message below.
    missingId: {
      id = R.id.iv_nrd_back;
      ImageView ivNrdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNrdBack == null) {
        break missingId;
      }

      id = R.id.rv_nrd_detail;
      RecyclerView rvNrdDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvNrdDetail == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_nrd_modify;
      TextView tvNrdModify = ViewBindings.findChildViewById(rootView, id);
      if (tvNrdModify == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityNewstudentRegisterDetailBinding((LinearLayout) rootView, ivNrdBack,
          rvNrdDetail, titleBarContainer, tvNrdModify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
