/*
 * Binds the add_work layout: a LinearLayout root with a content EditText, a RecyclerView and a
 * title EditText. bind looks them up in that order, content first, and throws naming the first
 * absent one, so a returned binding always holds all three.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class AddWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addWorkContent;

  @NonNull
  public final RecyclerView addWorkRecy;

  @NonNull
  public final EditText addWorkTitle;

  /**
   * Content and title are both EditTexts passed by position; their order must match the call in
   * bind or the fields swap silently.
   */
  private AddWorkBinding(@NonNull LinearLayout rootView, @NonNull EditText addWorkContent,
      @NonNull RecyclerView addWorkRecy, @NonNull EditText addWorkTitle) {
    this.rootView = rootView;
    this.addWorkContent = addWorkContent;
    this.addWorkRecy = addWorkRecy;
    this.addWorkTitle = addWorkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout's own root rather than parent, so bind gets the LinearLayout even
    // when attaching.
    View root = inflater.inflate(R.layout.add_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_work_content;
      EditText addWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (addWorkContent == null) {
        break missingId;
      }

      id = R.id.add_work_recy;
      // Runs only if content was found; a missing list leaves id at R.id.add_work_recy for the
      // message below.
      RecyclerView addWorkRecy = ViewBindings.findChildViewById(rootView, id);
      if (addWorkRecy == null) {
        break missingId;
      }

      id = R.id.add_work_title;
      EditText addWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (addWorkTitle == null) {
        break missingId;
      }

      return new AddWorkBinding((LinearLayout) rootView, addWorkContent, addWorkRecy, addWorkTitle);
    }
    // Turns the failing id into its full resource name, for instance add_work_title's when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
