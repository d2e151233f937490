/*
 * Binds a list-item layout whose LinearLayout root holds a check box, three image views and a name
 * label, and gives each of them a typed field. Callers either inflate the layout through inflate,
 * which always ends in bind, or pass an already inflated view straight to bind. bind looks up the
 * five children in a fixed order. It either returns a binding holding all of them or throws,
 * naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemPhotoCollectionUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ImageView ivUserImageOnline;

  @NonNull
  public final TextView tvUserName;

  private ItemPhotoCollectionUserBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivCamera, @NonNull ImageView ivUserImage,
      @NonNull ImageView ivUserImageOnline, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivCamera = ivCamera;
    this.ivUserImage = ivUserImage;
    this.ivUserImageOnline = ivUserImageOnline;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCollectionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the root is
    // added by hand below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_photo_collection_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCollectionUserBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block to
    // the code that reports the id. For example, if cb_check and iv_camera are found but
    // iv_user_image is not, the exception names iv_user_image and the last two views are never
    // looked up.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, R.id.cb_check);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.iv_camera);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, R.id.iv_user_image);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.iv_user_image_online;
      ImageView ivUserImageOnline = ViewBindings.findChildViewById(rootView, R.id.iv_user_image_online);
      if (ivUserImageOnline == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPhotoCollectionUserBinding((LinearLayout) rootView, cbCheck, ivCamera,
          ivUserImage, ivUserImageOnline, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
