/*
 * Binds the activity_photo_collection_camera layout, whose root is a ConstraintLayout, to sixteen
 * typed child references. inflate builds the tree from the resource and hands its root to bind,
 * which looks the children up one ID at a time and throws at the first absent one. The children
 * mix platform widgets with the app's own CameraMaskView and FocusView, the CameraX PreviewView
 * and a SpinKitView, and each lookup's declared type is what the found view must be. Once built,
 * the holder's fields stay fixed, so callers reach every view through them and the root through
 * getRoot.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CameraMaskView;
import com.lorrovex.hzn.views.FocusView;

public final class ActivityPhotoCollectionCameraBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it; a layout with another top view type
   * would fail there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Type from the app's own views package; the view under R.id.cmv_camera must be a CameraMaskView
   * or the lookup's cast fails.
   */
  @NonNull
  public final CameraMaskView cmvCamera;

  @NonNull
  public final FocusView fvFocus;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivCaptureCancel;

  @NonNull
  public final ImageView ivCaptureCommit;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivHeaderLast;

  @NonNull
  public final ImageView ivHeaderNext;

  @NonNull
  public final ImageView ivPreview;

  /**
   * CameraX view that displays the camera preview; held here like any other child, with no camera
   * setup done by the binding.
   */
  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final SpinKitView skvLoading;

  /**
   * Typed LinearLayout in this layout; other bindings may give the same ID name a different type,
   * since each follows its own layout.
   */
  @NonNull
  public final LinearLayout titleBarContainer;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderNameNext;

  @NonNull
  public final FrameLayout vPreview;

  @NonNull
  public final RelativeLayout vTouch;

  /**
   * Private, so an instance exists only after bind found every child; argument order here must
   * match the call at the end of bind.
   */
  private ActivityPhotoCollectionCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraMaskView cmvCamera, @NonNull FocusView fvFocus, @NonNull ImageView ivCapture,
      @NonNull ImageView ivCaptureCancel, @NonNull ImageView ivCaptureCommit,
      @NonNull ImageView ivHeaderBack, @NonNull ImageView ivHeaderLast,
      @NonNull ImageView ivHeaderNext, @NonNull ImageView ivPreview, @NonNull PreviewView pvCamera,
      @NonNull SpinKitView skvLoading, @NonNull LinearLayout titleBarContainer,
      @NonNull TextView tvHeaderName, @NonNull TextView tvHeaderNameNext,
      @NonNull FrameLayout vPreview, @NonNull RelativeLayout vTouch) {
    this.rootView = rootView;
    this.cmvCamera = cmvCamera;
    this.fvFocus = fvFocus;
    this.ivCapture = ivCapture;
    this.ivCaptureCancel = ivCaptureCancel;
    this.ivCaptureCommit = ivCaptureCommit;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderLast = ivHeaderLast;
    this.ivHeaderNext = ivHeaderNext;
    this.ivPreview = ivPreview;
    this.pvCamera = pvCamera;
    this.skvLoading = skvLoading;
    this.titleBarContainer = titleBarContainer;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderNameNext = tvHeaderNameNext;
    this.vPreview = vPreview;
    this.vTouch = vTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCollectionCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCollectionCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout itself rather than the
    // parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_photo_collection_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCollectionCameraBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are absent the error names the
      // earliest one, e.g. cmv_camera before fv_focus.
      id = R.id.cmv_camera;
      CameraMaskView cmvCamera = ViewBindings.findChildViewById(rootView, id);
      if (cmvCamera == null) {
        break missingId;
      }

      id = R.id.fv_focus;
      FocusView fvFocus = ViewBindings.findChildViewById(rootView, id);
      if (fvFocus == null) {
        break missingId;
      }

      id = R.id.iv_capture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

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

      id = R.id.iv_header_back;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_header_last;
      ImageView ivHeaderLast = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLast == null) {
        break missingId;
      }

      id = R.id.iv_header_next;
      ImageView ivHeaderNext = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderNext == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.pv_camera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      // The declared SpinKitView type makes the compiler cast the found view, so a view of another
      // type here throws ClassCastException instead of reaching the null check.
      id = R.id.skv_loading;
      SpinKitView skvLoading = ViewBindings.findChildViewById(rootView, id);
      if (skvLoading == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      LinearLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_header_name_next;
      TextView tvHeaderNameNext = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNameNext == null) {
        break missingId;
      }

      id = R.id.v_preview;
      FrameLayout vPreview = ViewBindings.findChildViewById(rootView, id);
      if (vPreview == null) {
        break missingId;
      }

      id = R.id.v_touch;
      RelativeLayout vTouch = ViewBindings.findChildViewById(rootView, id);
      if (vTouch == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views; the root cast is the last check
      // that can fail.
      return new ActivityPhotoCollectionCameraBinding((ConstraintLayout) rootView, cmvCamera,
          fvFocus, ivCapture, ivCaptureCancel, ivCaptureCommit, ivHeaderBack, ivHeaderLast,
          ivHeaderNext, ivPreview, pvCamera, skvLoading, titleBarContainer, tvHeaderName,
          tvHeaderNameNext, vPreview, vTouch);
    }
    // id still holds the ID from the lookup that broke out, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
