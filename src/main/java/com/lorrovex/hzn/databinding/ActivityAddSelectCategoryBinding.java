/*
 * Binds the activity_add_select_category layout to three typed fields plus its LinearLayout root.
 * Both inflate methods end in bind, which resolves the ids in order and throws, naming the first
 * missing one, before any instance is created.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ActivityAddSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAscBack;

  @NonNull
  public final RelativeLayout rlAscTitle;

  @NonNull
  public final RecyclerView rvAscOption;

  private ActivityAddSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAscBack, @NonNull RelativeLayout rlAscTitle,
      @NonNull RecyclerView rvAscOption) {
    this.rootView = rootView;
    this.ivAscBack = ivAscBack;
    this.rlAscTitle = rlAscTitle;
    this.rvAscOption = rvAscOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_add_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSelectCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked in the order back icon, title container, option list; the first id that is absent
      // ends the search.
      id = R.id.iv_asc_back;
      ImageView ivAscBack = rootView.findViewById(id);
      if (ivAscBack == null) {
        break missingId;
      }

      id = R.id.rl_asc_title;
      RelativeLayout rlAscTitle = rootView.findViewById(id);
      if (rlAscTitle == null) {
        break missingId;
      }

      id = R.id.rv_asc_option;
      RecyclerView rvAscOption = rootView.findViewById(id);
      if (rvAscOption == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityAddSelectCategoryBinding((LinearLayout) rootView, ivAscBack, rlAscTitle,
          rvAscOption);
    }
    // The id left by the break is turned into its resource name, so a missing rv_asc_option yields
    // a message ending in id/rv_asc_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
