/*
 * Binds the ten TextViews of the item_assess_subject layout, whose root must be a LinearLayout,
 * into final fields. The fields are title and content labels plus delete and edit views. Both
 * inflate methods inflate the layout and hand its root to bind, which can also take a view
 * inflated elsewhere. bind resolves the ten ids in a fixed order and constructs the binding only
 * when all are present. Otherwise it throws with the name of the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemAssessSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAsAnswerContent;

  @NonNull
  public final TextView tvAsAnswerTitle;

  @NonNull
  public final TextView tvAsDelete;

  @NonNull
  public final TextView tvAsEdit;

  @NonNull
  public final TextView tvAsNameContent;

  @NonNull
  public final TextView tvAsNameTitle;

  @NonNull
  public final TextView tvAsProjectContent;

  @NonNull
  public final TextView tvAsProjectTitle;

  @NonNull
  public final TextView tvAsScoreContent;

  @NonNull
  public final TextView tvAsScorerTitle;

  private ItemAssessSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAsAnswerContent, @NonNull TextView tvAsAnswerTitle,
      @NonNull TextView tvAsDelete, @NonNull TextView tvAsEdit, @NonNull TextView tvAsNameContent,
      @NonNull TextView tvAsNameTitle, @NonNull TextView tvAsProjectContent,
      @NonNull TextView tvAsProjectTitle, @NonNull TextView tvAsScoreContent,
      @NonNull TextView tvAsScorerTitle) {
    this.rootView = rootView;
    this.tvAsAnswerContent = tvAsAnswerContent;
    this.tvAsAnswerTitle = tvAsAnswerTitle;
    this.tvAsDelete = tvAsDelete;
    this.tvAsEdit = tvAsEdit;
    this.tvAsNameContent = tvAsNameContent;
    this.tvAsNameTitle = tvAsNameTitle;
    this.tvAsProjectContent = tvAsProjectContent;
    this.tvAsProjectTitle = tvAsProjectTitle;
    this.tvAsScoreContent = tvAsScoreContent;
    this.tvAsScorerTitle = tvAsScorerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. Passing true would return parent,
    // and bind would then look for the children under the wrong view.
    View root = inflater.inflate(R.layout.item_assess_subject, parent, false);
    // parent is used directly in this branch, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so on a break it names the view that came back null.
    // If tv_as_edit and tv_as_scoreContent are both absent, tv_as_edit is reported because it is
    // checked first.
    missingId: {
      // These ids keep their mixed-case layout names, for example tv_as_answerContent, while the
      // fields use camel case, for example tvAsAnswerContent.
      id = R.id.tv_as_answerContent;
      TextView tvAsAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAsAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_as_answerTitle;
      TextView tvAsAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAsAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_as_delete;
      TextView tvAsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAsDelete == null) {
        break missingId;
      }

      id = R.id.tv_as_edit;
      TextView tvAsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAsEdit == null) {
        break missingId;
      }

      id = R.id.tv_as_nameContent;
      TextView tvAsNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAsNameContent == null) {
        break missingId;
      }

      id = R.id.tv_as_nameTitle;
      TextView tvAsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAsNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_as_projectContent;
      TextView tvAsProjectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAsProjectContent == null) {
        break missingId;
      }

      id = R.id.tv_as_projectTitle;
      TextView tvAsProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAsProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_as_scoreContent;
      TextView tvAsScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAsScoreContent == null) {
        break missingId;
      }

      id = R.id.tv_as_scorerTitle;
      TextView tvAsScorerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAsScorerTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs the root view to be a
      // LinearLayout.
      return new ItemAssessSubjectBinding((LinearLayout) rootView, tvAsAnswerContent,
          tvAsAnswerTitle, tvAsDelete, tvAsEdit, tvAsNameContent, tvAsNameTitle, tvAsProjectContent,
          tvAsProjectTitle, tvAsScoreContent, tvAsScorerTitle);
    }
    // getResourceName expands the numeric id to a full name, such as
    // com.lorrovex.hzn:id/tv_as_scorerTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
