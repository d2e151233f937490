/*
 * Binds the activity_add_fenzu_person layout's nocontent LinearLayout, its RecyclerView and its
 * total_count text view under a LinearLayout root. inflate creates the tree and passes the root to
 * bind. bind looks up the three ids in that order and returns an instance only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActivityAddFenzuPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nocontent;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView totalCount;

  private ActivityAddFenzuPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nocontent, @NonNull RecyclerView recy, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.nocontent = nocontent;
    this.recy = recy;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFenzuPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached binding whose root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFenzuPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_fenzu_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFenzuPersonBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nocontent;
      LinearLayout nocontent = ViewBindings.findChildViewById(rootView, id);
      if (nocontent == null) {
        break missingId;
      }

      id = R.id.recy;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type. If recy were missing, control
      // would have broken out before reaching this point, and total_count would not be checked.
      return new ActivityAddFenzuPersonBinding((LinearLayout) rootView, nocontent, recy,
          totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
