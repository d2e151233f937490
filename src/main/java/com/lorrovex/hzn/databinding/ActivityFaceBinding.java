package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelia.facex.FaceRecognitionView;
import com.lorrovex.hzn.R;

/**
 * A view binding class for the layout {@code activity_face}.
 *
 * <p>To get an instance of this class, use {@code ActivityFaceBinding.inflate(LayoutInflater)}.</p>
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class ActivityFaceBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * The non-root views of this layout:
   * <ul>
   *   <li>{@link #faceView}:            The {@link FaceRecognitionView} with an ID of {@code face_view}.</li>
   *   <li>{@link #tvSetting}:           The {@link TextView} with an ID of {@code tv_setting}.</li>
   * </ul>
   */
  @NonNull public final FaceRecognitionView faceView;
  @NonNull public final TextView tvSetting;

  private ActivityFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceRecognitionView faceView, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.faceView = faceView;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the returned view is always this layout's root.
    View root = inflater.inflate(R.layout.activity_face, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.face_view;
      FaceRecognitionView faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityFaceBinding((ConstraintLayout) rootView, faceView, tvSetting);
    }
    // Only reached via a break; the message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
