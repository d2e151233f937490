/*
 * Binds the new_apply_func_add layout into final fields: a LinearLayout root with commit and title
 * TextViews and a recy RecyclerView. Both inflate overloads end in bind. bind looks up commit,
 * recy and title in that order and returns no partial object; it throws a NullPointerException
 * naming the first absent id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NewApplyFuncAddBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. It is not looked up by id, so it cannot cause the
   * missing-view error, but a root that is not a LinearLayout fails the cast in bind.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView commit;

  @androidx.annotation.NonNull
  public final RecyclerView recy;

  @androidx.annotation.NonNull
  public final TextView title;

  private NewApplyFuncAddBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView commit, @androidx.annotation.NonNull RecyclerView recy,
      @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.commit = commit;
    this.recy = recy;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, so bind receives the
    // same root either way.
    View root = inflater.inflate(R.layout.new_apply_func_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncAddBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // For example, a layout lacking only title passes the first two checks, breaks with id equal
    // to R.id.title, and reports that name.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NewApplyFuncAddBinding((LinearLayout) rootView, commit, recy, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
