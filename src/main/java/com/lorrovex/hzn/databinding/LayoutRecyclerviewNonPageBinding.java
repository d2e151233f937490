/*
 * Binds layout_recyclerview_non_page: a LinearLayout root holding a search field inside its own
 * container, a StateLayout and a RecyclerView, with no paging wrapper. inflate builds the tree and
 * passes it to bind. bind looks up et_search, rv_main, state and v_search in that order, and
 * reuses the root itself as vContainer. The first absent id is reported by resource name in a
 * NullPointerException.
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

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class LayoutRecyclerviewNonPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * Bound to the view with id state, which must be a StateLayout for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final LinearLayout vSearch;

  private LayoutRecyclerviewNonPageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvMain, @NonNull StateLayout state,
      @NonNull LinearLayout vContainer, @NonNull LinearLayout vSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvMain = rvMain;
    this.state = state;
    this.vContainer = vContainer;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerviewNonPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerviewNonPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_recyclerview_non_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerviewNonPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so vContainer is the same object that getRoot()
      // returns; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.v_search;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      return new LayoutRecyclerviewNonPageBinding((LinearLayout) rootView, etSearch, rvMain, state,
          vContainer, vSearch);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
