/*
 * Binds the activity_new_college_entrance_exam layout to typed fields. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up the one required child list and wraps it,
 * with the root, in a holder whose fields never change. The root LinearLayout is returned by
 * getRoot() and also stored as vContainer.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityNewCollegeEntranceExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Holds the same object as rootView, because bind casts the root itself for this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout vContainer;

  private ActivityNewCollegeEntranceExamBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull LinearLayout vContainer) {
    this.rootView = rootView;
    this.rvMain = rvMain;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCollegeEntranceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCollegeEntranceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only; the root is added afterwards when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_college_entrance_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCollegeEntranceExamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      LinearLayout vContainer = (LinearLayout) rootView;

      return new ActivityNewCollegeEntranceExamBinding((LinearLayout) rootView, rvMain,
          vContainer);
    }
    // Reached only after a break, so id still names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
