/*
 * Binds R.layout.edit_short_image_layout to typed fields: an image area, a displayed image, a
 * delete image and a text input. inflate builds the tree and passes it to bind. bind requires all
 * four IDs and throws a NullPointerException naming the first missing one. Callers show getRoot,
 * reach the controls through the fields and can call bind directly on a tree they already hold.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class EditShortImageLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; the cast in bind means the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageArea;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final EditText longEditview;

  /**
   * Private so every instance passes through bind's presence checks first.
   */
  private EditShortImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageArea, @NonNull ImageView imageDelete,
      @NonNull ImageView imageShow, @NonNull EditText longEditview) {
    this.rootView = rootView;
    this.imageArea = imageArea;
    this.imageDelete = imageDelete;
    this.imageShow = imageShow;
    this.longEditview = longEditview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShortImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller chooses where the root goes later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShortImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; the parent, if present, still
    // decides which LayoutParams the root gets.
    View root = inflater.inflate(R.layout.edit_short_image_layout, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then a null parent cannot be used.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShortImageLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the ID that was not found.
    int id;
    // Four checks in a fixed order. Example: if image_area and image_delete resolve but image_show
    // does not, the break leaves id at image_show, and long_editview is never looked up.
    missingId: {
      id = R.id.image_area;
      // Searches every descendant of rootView; the view found must really be a FrameLayout.
      FrameLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.long_editview;
      EditText longEditview = ViewBindings.findChildViewById(rootView, id);
      if (longEditview == null) {
        break missingId;
      }

      // All four views are present; the cast requires the root to be a LinearLayout.
      return new EditShortImageLayoutBinding((LinearLayout) rootView, imageArea, imageDelete,
          imageShow, longEditview);
    }
    // Translates the numeric ID into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout lacking a required ID never produces a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
