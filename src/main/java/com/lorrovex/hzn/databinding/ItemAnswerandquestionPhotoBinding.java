/*
 * Wraps the item_answerandquestion_photo layout, a LinearLayout around one ImageView, and exposes
 * that ImageView as ivAqpPicture. Every inflate call ends in bind, which needs the iv_aqp_picture
 * child to be present.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ItemAnswerandquestionPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAqpPicture;

  private ItemAnswerandquestionPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAqpPicture) {
    this.rootView = rootView;
    this.ivAqpPicture = ivAqpPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerandquestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerandquestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here, and addView below attaches the root.
    // Calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.item_answerandquestion_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerandquestionPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_aqp_picture;
      ImageView ivAqpPicture = rootView.findViewById(id);
      if (ivAqpPicture == null) {
        break missingId;
      }

      return new ItemAnswerandquestionPhotoBinding((LinearLayout) rootView, ivAqpPicture);
    }
    // The only way to get here is a missing iv_aqp_picture, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
