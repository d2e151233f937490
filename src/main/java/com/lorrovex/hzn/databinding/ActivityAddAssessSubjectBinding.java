/*
 * Binds the eleven required views of the activity_add_assess_subject layout, held under a
 * LinearLayout root, to final fields that callers read directly. inflate builds the tree from the
 * layout and passes its root to bind, which looks each view up by id in a fixed order. bind builds
 * an instance only when every lookup succeeds. The first missing id ends the search and is turned
 * into a NullPointerException carrying its resource name. bind can be called directly on a view
 * tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityAddAssessSubjectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAasMaxScore;

  @NonNull
  public final EditText etAasMinScore;

  @NonNull
  public final EditText etAasName;

  @NonNull
  public final EditText etAasTitle;

  @NonNull
  public final ImageView ivAasBack;

  @NonNull
  public final Switch sAasAnswer;

  @NonNull
  public final Switch sAasScore;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAasAnswer;

  @NonNull
  public final TextView tvAasScore;

  @NonNull
  public final TextView tvAasSubmit;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAddAssessSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAasMaxScore, @NonNull EditText etAasMinScore,
      @NonNull EditText etAasName, @NonNull EditText etAasTitle, @NonNull ImageView ivAasBack,
      @NonNull Switch sAasAnswer, @NonNull Switch sAasScore,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvAasAnswer,
      @NonNull TextView tvAasScore, @NonNull TextView tvAasSubmit) {
    this.rootView = rootView;
    this.etAasMaxScore = etAasMaxScore;
    this.etAasMinScore = etAasMinScore;
    this.etAasName = etAasName;
    this.etAasTitle = etAasTitle;
    this.ivAasBack = ivAasBack;
    this.sAasAnswer = sAasAnswer;
    this.sAasScore = sAasScore;
    this.titleBarContainer = titleBarContainer;
    this.tvAasAnswer = tvAasAnswer;
    this.tvAasScore = tvAasScore;
    this.tvAasSubmit = tvAasSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAssessSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAssessSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to produce layout params. Attaching is left to the
    // explicit addView, so bind always receives the layout root itself rather than the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_add_assess_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAssessSubjectBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_aas_maxScore;
      // The value from findChildViewById is cast to EditText on assignment. A view with this id
      // but of another type therefore fails with ClassCastException rather than yielding null.
      EditText etAasMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (etAasMaxScore == null) {
        break missingId;
      }

      id = R.id.et_aas_minScore;
      EditText etAasMinScore = ViewBindings.findChildViewById(rootView, id);
      if (etAasMinScore == null) {
        break missingId;
      }

      id = R.id.et_aas_name;
      EditText etAasName = ViewBindings.findChildViewById(rootView, id);
      if (etAasName == null) {
        break missingId;
      }

      id = R.id.et_aas_title;
      EditText etAasTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAasTitle == null) {
        break missingId;
      }

      id = R.id.iv_aas_back;
      ImageView ivAasBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAasBack == null) {
        break missingId;
      }

      id = R.id.s_aas_answer;
      Switch sAasAnswer = ViewBindings.findChildViewById(rootView, id);
      if (sAasAnswer == null) {
        break missingId;
      }

      id = R.id.s_aas_score;
      Switch sAasScore = ViewBindings.findChildViewById(rootView, id);
      if (sAasScore == null) {
        break missingId;
      }

      // The activity_add_evaluation_config binding also looks up title_bar_container, so both
      // bindings use the same R.id constant.
      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_aas_answer;
      TextView tvAasAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAasAnswer == null) {
        break missingId;
      }

      id = R.id.tv_aas_score;
      TextView tvAasScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAasScore == null) {
        break missingId;
      }

      id = R.id.tv_aas_submit;
      TextView tvAasSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAasSubmit == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a LinearLayout.
      return new ActivityAddAssessSubjectBinding((LinearLayout) rootView, etAasMaxScore,
          etAasMinScore, etAasName, etAasTitle, ivAasBack, sAasAnswer, sAasScore,
          titleBarContainer, tvAasAnswer, tvAasScore, tvAasSubmit);
    }
    // For example, if every view is present except tv_aas_score, control breaks here on the tenth
    // lookup and tv_aas_submit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
