/*
 * Binds the activity_new_exam layout: a back ImageView, two LinearLayouts and a RecyclerView
 * inside a LinearLayout root. The inflate overloads create the view tree and then call bind. bind
 * looks up each id in order and either returns a binding with all four views set or throws
 * NullPointerException naming the id that is missing. The returned object holds the views and
 * provides getRoot, and nothing in it changes after construction.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ActivityNewExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the id iv_sa_back, whose prefix differs from the ne prefix of the other ids; the field is
   * set from whatever bind finds under that id.
   */
  @NonNull
  public final ImageView ivSaBack;

  @NonNull
  public final LinearLayout llNeAdminClass;

  @NonNull
  public final LinearLayout llNeMoveClass;

  @NonNull
  public final RecyclerView rvNeArrangeLesson;

  private ActivityNewExamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaBack,
      @NonNull LinearLayout llNeAdminClass, @NonNull LinearLayout llNeMoveClass,
      @NonNull RecyclerView rvNeArrangeLesson) {
    this.rootView = rootView;
    this.ivSaBack = ivSaBack;
    this.llNeAdminClass = llNeAdminClass;
    this.llNeMoveClass = llNeMoveClass;
    this.rvNeArrangeLesson = rvNeArrangeLesson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent, if present, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.activity_new_exam, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewExamBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing: if both
    // LinearLayouts are absent, only ll_ne_adminClass is named.
    missingId: {
      id = R.id.iv_sa_back;
      ImageView ivSaBack = rootView.findViewById(id);
      if (ivSaBack == null) {
        break missingId;
      }

      id = R.id.ll_ne_adminClass;
      LinearLayout llNeAdminClass = rootView.findViewById(id);
      if (llNeAdminClass == null) {
        break missingId;
      }

      id = R.id.ll_ne_moveClass;
      LinearLayout llNeMoveClass = rootView.findViewById(id);
      if (llNeMoveClass == null) {
        break missingId;
      }

      id = R.id.rv_ne_arrangeLesson;
      RecyclerView rvNeArrangeLesson = rootView.findViewById(id);
      if (rvNeArrangeLesson == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new ActivityNewExamBinding((LinearLayout) rootView, ivSaBack, llNeAdminClass,
          llNeMoveClass, rvNeArrangeLesson);
    }
    // Builds the message from the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
