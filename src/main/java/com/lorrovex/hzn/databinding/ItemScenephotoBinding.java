/*
 * Binds the item_scenephoto layout, a LinearLayout root with one ImageView, through the usual
 * inflate-then-bind path. bind throws if the image view's id is not found.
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
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * 现场照片
 */
public final class ItemScenephotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpScenePhoto;

  private ItemScenephotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSpScenePhoto) {
    this.rootView = rootView;
    this.ivSpScenePhoto = ivSpScenePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenephotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. With attachToParent true, the
    // root is added to parent as its last child.
    View root = inflater.inflate(R.layout.item_scenephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenephotoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can be reported is iv_sp_scenePhoto.
    missingId: {
      id = R.id.iv_sp_scenePhoto;
      ImageView ivSpScenePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSpScenePhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, which bind does not check
      // beforehand.
      return new ItemScenephotoBinding((LinearLayout) rootView, ivSpScenePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
