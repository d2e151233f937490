/*
 * Binds layout files_pop_layout: two TextViews chance and commit, a RecyclerView recy and a
 * TextView title, all under a LinearLayout root. inflate builds the tree and bind resolves each id
 * in turn, throwing on the first absent one. Every field of a returned binding is therefore set.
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

public final class FilesPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chance;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is its only caller and passes views it has already checked.
   */
  private FilesPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chance,
      @NonNull TextView commit, @NonNull RecyclerView recy, @NonNull TextView title) {
    this.rootView = rootView;
    this.chance = chance;
    this.commit = commit;
    this.recy = recy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps the return value the layout root; a requested attach happens
    // through addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.files_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesPopLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.chance;
      TextView chance = ViewBindings.findChildViewById(rootView, id);
      if (chance == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recy;
      // The generic lookup is cast on assignment. A view with id recy that is not a RecyclerView
      // raises ClassCastException here instead of the missing-view error.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new FilesPopLayoutBinding((LinearLayout) rootView, chance, commit, recy, title);
    }
    // The message shows the resource name, for example one ending in id/title when title was the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
