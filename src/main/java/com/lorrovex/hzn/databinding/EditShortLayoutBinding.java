/*
 * Gives typed access to the edit_short_layout view tree: inflate builds the tree and hands its
 * root to bind, which finds both EditText children and stops with an exception if either is
 * absent. The root has to be a LinearLayout, and every reference stays fixed once the binding
 * exists.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class EditShortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editview;

  @NonNull
  public final EditText longEditview;

  /**
   * Private, so an instance can only come from bind, after both lookups have returned non-null
   * views.
   */
  private EditShortLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editview,
      @NonNull EditText longEditview) {
    this.rootView = rootView;
    this.editview = editview;
    this.longEditview = longEditview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than the parent, which
    // bind needs; the parent only supplies layout parameters here. A true attachToParent then adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_short_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShortLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so breaking out of the block reports the first view not found:
    // if editview exists but long_editview does not, the exception names long_editview.
    int id;
    missingId: {
      id = R.id.editview;
      EditText editview = ViewBindings.findChildViewById(rootView, R.id.editview);
      if (editview == null) {
        break missingId;
      }

      id = R.id.long_editview;
      EditText longEditview = ViewBindings.findChildViewById(rootView, R.id.long_editview);
      if (longEditview == null) {
        break missingId;
      }

      return new EditShortLayoutBinding((LinearLayout) rootView, editview, longEditview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
