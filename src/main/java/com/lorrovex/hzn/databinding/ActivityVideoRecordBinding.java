/*
 * Gives typed access to the views of the activity_video_record layout, so callers can use them
 * without their own lookups. A caller either inflates the layout, which ends in bind on the new
 * root, or calls bind on a view it already holds. bind looks up ten child ids in a fixed order,
 * wraps the title include in a LayoutTitleBinding, and hands all of them to the private
 * constructor. The first id that is not found stops the lookups and raises a NullPointerException
 * that names that id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityVideoRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the title include as a LayoutTitleBinding built from the view found under i_title, not
   * as the raw view.
   */
  @NonNull
  public final LayoutTitleBinding iTitle;

  @NonNull
  public final ImageView ivCaptureCancel;

  @NonNull
  public final ImageView ivCaptureCommit;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivRecordToggle;

  @NonNull
  public final FrameLayout llBottomControl;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final VideoView videoPlay;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding iTitle, @NonNull ImageView ivCaptureCancel,
      @NonNull ImageView ivCaptureCommit, @NonNull ImageView ivFlash,
      @NonNull ImageView ivRecordToggle, @NonNull FrameLayout llBottomControl,
      @NonNull LinearLayout llTopBar, @NonNull PreviewView pvCamera, @NonNull TextView tvDuration,
      @NonNull VideoView videoPlay) {
    this.rootView = rootView;
    this.iTitle = iTitle;
    this.ivCaptureCancel = ivCaptureCancel;
    this.ivCaptureCommit = ivCaptureCommit;
    this.ivFlash = ivFlash;
    this.ivRecordToggle = ivRecordToggle;
    this.llBottomControl = llBottomControl;
    this.llTopBar = llTopBar;
    this.pvCamera = pvCamera;
    this.tvDuration = tvDuration;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. A non-null parent still
    // supplies layout params, and attaching is done by the addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break out of this labelled block skips the return and reaches the throw, with id still
    // holding the id that failed. For example, if both iv_flash and tv_duration were absent, the
    // message would name iv_flash, because it is checked first.
    missingId: {
      id = R.id.i_title;
      View iTitle = ViewBindings.findChildViewById(rootView, id);
      if (iTitle == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining nine ids are checked.
      LayoutTitleBinding binditTitle = LayoutTitleBinding.bind(iTitle);

      id = R.id.iv_capture_cancel;
      ImageView ivCaptureCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureCancel == null) {
        break missingId;
      }

      id = R.id.iv_capture_commit;
      ImageView ivCaptureCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureCommit == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_record_toggle;
      ImageView ivRecordToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordToggle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control;
      FrameLayout llBottomControl = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControl == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.pv_camera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.video_play;
      VideoView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityVideoRecordBinding((ConstraintLayout) rootView, binditTitle,
          ivCaptureCancel, ivCaptureCommit, ivFlash, ivRecordToggle, llBottomControl, llTopBar,
          pvCamera, tvDuration, videoPlay);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
