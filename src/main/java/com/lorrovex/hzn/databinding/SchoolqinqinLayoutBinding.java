/*
 * Binds the schoolqinqin_layout layout, whose LinearLayout root contains one required LinearLayout
 * child. Both inflate overloads delegate to bind. bind returns a binding or throws when that child
 * is missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SchoolqinqinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child reference, found by the content_id id.
   */
  @NonNull
  public final LinearLayout contentId;

  private SchoolqinqinLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentId) {
    this.rootView = rootView;
    this.contentId = contentId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolqinqinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is needed only for layout params and, when attachToParent is true, for the addView
   * call.
   */
  @NonNull
  public static SchoolqinqinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schoolqinqin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single view to find, the id is used directly and no labelled block is needed.
   */
  @NonNull
  public static SchoolqinqinLayoutBinding bind(@NonNull View rootView) {
    LinearLayout contentId = ViewBindings.findChildViewById(rootView, R.id.content_id);
    if (contentId == null) {
      // Converts content_id to its full resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.content_id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Fails with ClassCastException if the root is not a LinearLayout.
    return new SchoolqinqinLayoutBinding((LinearLayout) rootView, contentId);
  }
}
