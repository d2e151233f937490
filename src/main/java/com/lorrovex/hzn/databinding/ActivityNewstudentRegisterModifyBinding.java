/*
 * Holds the views of the activity_newstudent_register_modify layout: a back image, a content list,
 * the title bar container, a commit text and a title text. Either inflate overload creates the
 * view tree and calls bind. bind checks each required id in turn and only then builds the binding,
 * so every public field is non-null once an instance exists. The root is exposed through getRoot,
 * typed as LinearLayout, for use as the activity content view.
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

public final class ActivityNewstudentRegisterModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNrmBack;

  @NonNull
  public final RecyclerView rvNrmContent;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvNrmCommit;

  @NonNull
  public final TextView tvNrmTitle;

  private ActivityNewstudentRegisterModifyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNrmBack, @NonNull RecyclerView rvNrmContent,
      @NonNull FrameLayout titleBarContainer, @NonNull TextView tvNrmCommit,
      @NonNull TextView tvNrmTitle) {
    this.rootView = rootView;
    this.ivNrmBack = ivNrmBack;
    this.rvNrmContent = rvNrmContent;
    this.titleBarContainer = titleBarContainer;
    this.tvNrmCommit = tvNrmCommit;
    this.tvNrmTitle = tvNrmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewstudentRegisterModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root's layout params come only from the
    // layout itself and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewstudentRegisterModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newstudent_register_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewstudentRegisterModifyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failure. Each null result breaks to the throw
    // below, while the success path returns from inside the block and never reaches it.
    missingId: {
      id = R.id.iv_nrm_back;
      ImageView ivNrmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNrmBack == null) {
        break missingId;
      }

      id = R.id.rv_nrm_content;
      RecyclerView rvNrmContent = ViewBindings.findChildViewById(rootView, id);
      if (rvNrmContent == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_nrm_commit;
      TextView tvNrmCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvNrmCommit == null) {
        break missingId;
      }

      // tv_nrm_title is looked up last. A layout missing both tv_nrm_commit and tv_nrm_title
      // reports only tv_nrm_commit.
      id = R.id.tv_nrm_title;
      TextView tvNrmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNrmTitle == null) {
        break missingId;
      }

      return new ActivityNewstudentRegisterModifyBinding((LinearLayout) rootView, ivNrmBack,
          rvNrmContent, titleBarContainer, tvNrmCommit, tvNrmTitle);
    }
    // Here id is the last id assigned in the block, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
