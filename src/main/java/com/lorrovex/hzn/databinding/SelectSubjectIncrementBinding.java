/*
 * Binds the select_subject_increment layout, a RelativeLayout root with one ImageView and two
 * TextViews. Both inflate overloads delegate to bind. bind resolves the three ids in order and
 * builds the binding only when all are found. Otherwise it throws naming the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SelectSubjectIncrementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView despite its tv prefix, and bind treats it as one.
   */
  @NonNull
  public final ImageView tvSsiRemark;

  @NonNull
  public final TextView tvSsiScore;

  @NonNull
  public final TextView tvSsiTitle;

  private SelectSubjectIncrementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvSsiRemark, @NonNull TextView tvSsiScore, @NonNull TextView tvSsiTitle) {
    this.rootView = rootView;
    this.tvSsiRemark = tvSsiRemark;
    this.tvSsiScore = tvSsiScore;
    this.tvSsiTitle = tvSsiTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSubjectIncrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static SelectSubjectIncrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_subject_increment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSubjectIncrementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is assigned to an ImageView, so a view under tv_ssi_remark of another
      // type fails with ClassCastException rather than the missing-view message.
      id = R.id.tv_ssi_remark;
      ImageView tvSsiRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSsiRemark == null) {
        break missingId;
      }

      // Reached only when tv_ssi_remark was found; id now switches to tv_ssi_score, so a miss here
      // is reported under that name.
      id = R.id.tv_ssi_score;
      TextView tvSsiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSsiScore == null) {
        break missingId;
      }

      id = R.id.tv_ssi_title;
      TextView tvSsiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSsiTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the three children were all found by
      // now.
      return new SelectSubjectIncrementBinding((RelativeLayout) rootView, tvSsiRemark, tvSsiScore,
          tvSsiTitle);
    }
    // id holds whichever of the three ids failed last, which is also the first failure, since the
    // block stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
