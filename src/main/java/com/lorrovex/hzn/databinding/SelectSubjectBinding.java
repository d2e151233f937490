/*
 * Binds the select_subject layout, a RelativeLayout root holding three required TextViews. Both
 * inflate overloads delegate to bind. bind checks the three ids in a fixed order and builds the
 * binding only when all are present. Otherwise it throws naming the first one missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SelectSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSsRemark;

  @NonNull
  public final TextView tvSsScore;

  @NonNull
  public final TextView tvSsTitle;

  private SelectSubjectBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSsRemark,
      @NonNull TextView tvSsScore, @NonNull TextView tvSsTitle) {
    this.rootView = rootView;
    this.tvSsRemark = tvSsRemark;
    this.tvSsScore = tvSsScore;
    this.tvSsTitle = tvSsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Yields a detached root that the caller must add to a hierarchy itself.
   */
  @NonNull
  public static SelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups is remark, score, then title, so the first of those missing is the one
   * reported.
   */
  @NonNull
  public static SelectSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if tv_ss_remark exists but tv_ss_score does not, id holds R.id.tv_ss_score at the
      // break and tv_ss_title is never looked up.
      id = R.id.tv_ss_remark;
      TextView tvSsRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSsRemark == null) {
        break missingId;
      }

      id = R.id.tv_ss_score;
      TextView tvSsScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSsScore == null) {
        break missingId;
      }

      id = R.id.tv_ss_title;
      TextView tvSsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSsTitle == null) {
        break missingId;
      }

      // All three TextViews are known to be non-null here; the cast still requires a
      // RelativeLayout root.
      return new SelectSubjectBinding((RelativeLayout) rootView, tvSsRemark, tvSsScore, tvSsTitle);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
