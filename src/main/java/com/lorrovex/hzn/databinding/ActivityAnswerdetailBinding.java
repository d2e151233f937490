/*
 * Binds the views of the activity_answerdetail layout to typed fields so callers can use them
 * without repeated id lookups. Both inflate methods end in bind, and a root that is already
 * inflated can also be passed to bind directly. bind looks up each of the nine required children
 * in a fixed order and builds the object only when all are found, so every public field is
 * non-null once an instance exists. The root must be a LinearLayout, because bind casts it.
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

public final class ActivityAnswerdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView civAdPhoto;

  @NonNull
  public final ImageView ivAdBack;

  @NonNull
  public final RecyclerView rvAdDetail;

  @NonNull
  public final RecyclerView rvAdScenePhoto;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvAdPhotoNumber;

  @NonNull
  public final TextView tvAdStudentName;

  @NonNull
  public final TextView tvAdStudentPosition;

  @NonNull
  public final TextView tvAdSubmit;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * passed here.
   */
  private ActivityAnswerdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView civAdPhoto, @NonNull ImageView ivAdBack, @NonNull RecyclerView rvAdDetail,
      @NonNull RecyclerView rvAdScenePhoto, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvAdPhotoNumber, @NonNull TextView tvAdStudentName,
      @NonNull TextView tvAdStudentPosition, @NonNull TextView tvAdSubmit) {
    this.rootView = rootView;
    this.civAdPhoto = civAdPhoto;
    this.ivAdBack = ivAdBack;
    this.rvAdDetail = rvAdDetail;
    this.rvAdScenePhoto = rvAdScenePhoto;
    this.titleBarContainer = titleBarContainer;
    this.tvAdPhotoNumber = tvAdPhotoNumber;
    this.tvAdStudentName = tvAdStudentName;
    this.tvAdStudentPosition = tvAdStudentPosition;
    this.tvAdSubmit = tvAdSubmit;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAnswerdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityAnswerdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built from it, but never attaches here:
    // inflating with attach set to true would return the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_answerdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so reaching the return means all nine views exist. For example, if only tv_ad_submit is
    // absent, the first eight lookups pass and the message names tv_ad_submit.
    missingId: {
      id = R.id.civ_ad_photo;
      ImageView civAdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civAdPhoto == null) {
        break missingId;
      }

      id = R.id.iv_ad_back;
      ImageView ivAdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAdBack == null) {
        break missingId;
      }

      id = R.id.rv_ad_detail;
      RecyclerView rvAdDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAdDetail == null) {
        break missingId;
      }

      id = R.id.rv_ad_scenePhoto;
      RecyclerView rvAdScenePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvAdScenePhoto == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ad_photoNumber;
      TextView tvAdPhotoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAdPhotoNumber == null) {
        break missingId;
      }

      id = R.id.tv_ad_studentName;
      TextView tvAdStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdStudentName == null) {
        break missingId;
      }

      id = R.id.tv_ad_studentPosition;
      TextView tvAdStudentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAdStudentPosition == null) {
        break missingId;
      }

      id = R.id.tv_ad_submit;
      TextView tvAdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSubmit == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityAnswerdetailBinding((LinearLayout) rootView, civAdPhoto, ivAdBack,
          rvAdDetail, rvAdScenePhoto, titleBarContainer, tvAdPhotoNumber, tvAdStudentName,
          tvAdStudentPosition, tvAdSubmit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
