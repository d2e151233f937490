/*
 * Turns the activity_classpatrol layout into one object holding its root and nine typed child
 * references. Callers either inflate through a static factory or pass an existing tree to bind;
 * both paths end in bind. bind checks the IDs one at a time in a fixed order and either returns a
 * fully populated binding or throws. Every field is final and non-null once an instance exists, so
 * callers never need to null-check them, and getRoot hands back the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * Binds activity_classpatrol: a back image, the previous/next day RelativeLayouts, a RecyclerView
 * list, a title bar FrameLayout and four TextViews under a LinearLayout root.
 */
public final class ActivityClasspatrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCBack;

  @NonNull
  public final RelativeLayout rlCpDownDay;

  @NonNull
  public final TextView rlCpShowDay;

  @NonNull
  public final RelativeLayout rlCpUpDay;

  @NonNull
  public final RecyclerView rvCpList;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCpDay;

  @NonNull
  public final TextView tvCpGrade;

  @NonNull
  public final TextView tvCpSection;

  /**
   * Private so that every instance comes from bind, which has already found each argument.
   */
  private ActivityClasspatrolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCBack,
      @NonNull RelativeLayout rlCpDownDay, @NonNull TextView rlCpShowDay,
      @NonNull RelativeLayout rlCpUpDay, @NonNull RecyclerView rvCpList, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvCpDay, @NonNull TextView tvCpGrade, @NonNull TextView tvCpSection) {
    this.rootView = rootView;
    this.ivCBack = ivCBack;
    this.rlCpDownDay = rlCpDownDay;
    this.rlCpShowDay = rlCpShowDay;
    this.rlCpUpDay = rlCpUpDay;
    this.rvCpList = rvCpList;
    this.titleBarContainer = titleBarContainer;
    this.tvCpDay = tvCpDay;
    this.tvCpGrade = tvCpGrade;
    this.tvCpSection = tvCpSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClasspatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller decides later where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClasspatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it, while false keeps the return value
    // the root itself. That matters because bind casts it. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_classpatrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClasspatrolBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor straight to the error path, with
    // id still naming the view that failed.
    missingId: {
      id = R.id.iv_c_back;
      ImageView ivCBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCBack == null) {
        break missingId;
      }

      id = R.id.rl_cp_down_day;
      RelativeLayout rlCpDownDay = ViewBindings.findChildViewById(rootView, id);
      if (rlCpDownDay == null) {
        break missingId;
      }

      id = R.id.rl_cp_show_day;
      // The local is typed TextView. If the view under this ID has another class, the implicit
      // cast on assignment throws ClassCastException rather than reaching the missing-ID error.
      TextView rlCpShowDay = ViewBindings.findChildViewById(rootView, id);
      if (rlCpShowDay == null) {
        break missingId;
      }

      id = R.id.rl_cp_up_day;
      RelativeLayout rlCpUpDay = ViewBindings.findChildViewById(rootView, id);
      if (rlCpUpDay == null) {
        break missingId;
      }

      id = R.id.rv_cp_list;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below the root, not only as direct children.
      RecyclerView rvCpList = ViewBindings.findChildViewById(rootView, id);
      if (rvCpList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_cp_day;
      TextView tvCpDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCpDay == null) {
        break missingId;
      }

      id = R.id.tv_cp_grade;
      TextView tvCpGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCpGrade == null) {
        break missingId;
      }

      id = R.id.tv_cp_section;
      TextView tvCpSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCpSection == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root is cast, so the layout must keep a
      // LinearLayout at its top.
      return new ActivityClasspatrolBinding((LinearLayout) rootView, ivCBack, rlCpDownDay,
          rlCpShowDay, rlCpUpDay, rvCpList, titleBarContainer, tvCpDay, tvCpGrade, tvCpSection);
    }
    // getResourceName turns the int ID into its full package:type/name form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
