/*
 * Wraps the activity_subject_section_score layout and gives typed access to an AAChartView, an
 * ImageView, a RelativeLayout and a TextView under a LinearLayout root. inflate creates the tree,
 * and bind resolves the four children by id. bind returns them together or throws with the name of
 * the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.skapplication.AAChartCoreLib.AAChartCreator.AAChartView;
import com.lorrovex.hzn.R;

public final class ActivitySubjectSectionScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AAChartView cvSscsChart;

  @NonNull
  public final ImageView ivSscsBack;

  /**
   * Despite its tv prefix, this field holds a RelativeLayout, because bind looks it up as one, so
   * TextView methods cannot be called on it.
   */
  @NonNull
  public final RelativeLayout tvSscsClass;

  @NonNull
  public final TextView tvSscsMode;

  private ActivitySubjectSectionScoreBinding(@NonNull LinearLayout rootView,
      @NonNull AAChartView cvSscsChart, @NonNull ImageView ivSscsBack,
      @NonNull RelativeLayout tvSscsClass, @NonNull TextView tvSscsMode) {
    this.rootView = rootView;
    this.cvSscsChart = cvSscsChart;
    this.ivSscsBack = ivSscsBack;
    this.tvSscsClass = tvSscsClass;
    this.tvSscsMode = tvSscsMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectSectionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach. The caller is responsible for placing
    // getRoot in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectSectionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards when asked. attachToParent true with
    // a null parent is not allowed, because addView is called on parent.
    View root = inflater.inflate(R.layout.activity_subject_section_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectSectionScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_sscs_chart;
      // findChildViewById casts to the target type, so if the view with this id is not an
      // AAChartView, this line throws a ClassCastException.
      AAChartView cvSscsChart = ViewBindings.findChildViewById(rootView, id);
      if (cvSscsChart == null) {
        break missingId;
      }

      id = R.id.iv_sscs_back;
      ImageView ivSscsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSscsBack == null) {
        break missingId;
      }

      id = R.id.tv_sscs_class;
      RelativeLayout tvSscsClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSscsClass == null) {
        break missingId;
      }

      id = R.id.tv_sscs_mode;
      TextView tvSscsMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSscsMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. All four children are non-null
      // by this point.
      return new ActivitySubjectSectionScoreBinding((LinearLayout) rootView, cvSscsChart, ivSscsBack,
          tvSscsClass, tvSscsMode);
    }
    // id still holds the last constant tried. For example, if cv_sscs_chart and iv_sscs_back are
    // found but tv_sscs_class is not, the message names tv_sscs_class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
