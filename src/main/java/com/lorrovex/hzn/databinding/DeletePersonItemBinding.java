/*
 * Inflates delete_person_item and holds its RelativeLayout root with five views found inside it:
 * an ImageView, a CircleImageView from the app's views package, a TextView, a LinearLayout and a
 * RelativeLayout. inflate passes the root to bind. bind resolves the five ids in turn and creates
 * the binding only if all exist, throwing a NullPointerException that names the first missing one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class DeletePersonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deletePersonDelete;

  @NonNull
  public final CircleImageView deletePersonImage;

  @NonNull
  public final TextView deletePersonName;

  @NonNull
  public final LinearLayout line;

  /**
   * A RelativeLayout found by id under the root, held separately from rootView.
   */
  @NonNull
  public final RelativeLayout relative;

  private DeletePersonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deletePersonDelete, @NonNull CircleImageView deletePersonImage,
      @NonNull TextView deletePersonName, @NonNull LinearLayout line,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.deletePersonDelete = deletePersonDelete;
    this.deletePersonImage = deletePersonImage;
    this.deletePersonName = deletePersonName;
    this.line = line;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, the type this layout's root is
    // cast to in bind.
    return rootView;
  }

  @NonNull
  public static DeletePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached on the next line when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePersonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.delete_person_delete;
      ImageView deletePersonDelete = ViewBindings.findChildViewById(rootView, id);
      if (deletePersonDelete == null) {
        break missingId;
      }

      id = R.id.delete_person_image;
      // Typed as CircleImageView, so the assignment casts the found view and throws
      // ClassCastException if another class sits at delete_person_image.
      CircleImageView deletePersonImage = ViewBindings.findChildViewById(rootView, id);
      if (deletePersonImage == null) {
        break missingId;
      }

      id = R.id.delete_person_name;
      TextView deletePersonName = ViewBindings.findChildViewById(rootView, id);
      if (deletePersonName == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so bind fails with ClassCastException when handed
      // a root of another layout type.
      return new DeletePersonItemBinding((RelativeLayout) rootView, deletePersonDelete,
          deletePersonImage, deletePersonName, line, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
