/*
 * Binds the text_huise_delete layout, a LinearLayout with a delete ImageView and a name TextView,
 * to typed fields. inflate hands the inflated root to bind, which fails with a
 * NullPointerException naming the first missing child ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TextHuiseDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView: the layout root doubles as this container, so it is taken from the
   * root rather than looked up.
   */
  @NonNull
  public final LinearLayout vContainer;

  private TextHuiseDeleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView name, @NonNull LinearLayout vContainer) {
    this.rootView = rootView;
    this.delete = delete;
    this.name = name;
    this.vContainer = vContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextHuiseDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextHuiseDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. Attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_huise_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextHuiseDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById only searches below
      // rootView and would not find the root's own ID.
      LinearLayout vContainer = (LinearLayout) rootView;

      return new TextHuiseDeleteBinding((LinearLayout) rootView, delete, name, vContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
