/*
 * Wraps the dialog_tuition_search layout, an EditText and a search TextView under a LinearLayout
 * root, behind final fields. The two inflate overloads share one path through bind, and the
 * single-argument form is the detached case with parent null.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogTuitionSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTsName;

  @NonNull
  public final TextView tvTsSearch;

  private DialogTuitionSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etTsName,
      @NonNull TextView tvTsSearch) {
    this.rootView = rootView;
    this.etTsName = etTsName;
    this.tvTsSearch = tvTsSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuitionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTuitionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's LayoutParams without
    // adding it; attachToParent then decides on its own whether addView runs.
    View root = inflater.inflate(R.layout.dialog_tuition_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuitionSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.et_ts_name;
      EditText etTsName = ViewBindings.findChildViewById(rootView, id);
      if (etTsName == null) {
        break missingId;
      }

      id = R.id.tv_ts_search;
      TextView tvTsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvTsSearch == null) {
        break missingId;
      }

      // All lookups have succeeded at this point; the cast assumes the layout root is a
      // LinearLayout, matching the type getRoot returns.
      return new DialogTuitionSearchBinding((LinearLayout) rootView, etTsName, tvTsSearch);
    }
    // Only a missing child reaches this line, and it throws instead of returning, so bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
