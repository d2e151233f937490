/*
 * Collects the search field, a LinearLayout, the task list and the submit text view of the
 * bottomsheet_select_task layout. Either inflate method produces the view tree and delegates to
 * bind. bind finds the four children by id in declaration order and builds the immutable holder,
 * or throws naming the first id it could not find. Callers read the public fields to wire up
 * behaviour; nothing is configured here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetSelectTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStSearch;

  @NonNull
  public final LinearLayout llStSearch;

  @NonNull
  public final RecyclerView rvStTask;

  @NonNull
  public final TextView tvStSubmit;

  private BottomsheetSelectTaskBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etStSearch, @NonNull LinearLayout llStSearch,
      @NonNull RecyclerView rvStTask, @NonNull TextView tvStSubmit) {
    this.rootView = rootView;
    this.etStSearch = etStSearch;
    this.llStSearch = llStSearch;
    this.rvStTask = rvStTask;
    this.tvStSubmit = tvStSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSelectTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSelectTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's own root. With true it would return
    // parent, which bind would then try to cast to LinearLayout.
    View root = inflater.inflate(R.layout.bottomsheet_select_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSelectTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_st_search;
      // The lookup searches all views under the root, so the field is found wherever it sits,
      // including inside ll_st_search.
      EditText etStSearch = ViewBindings.findChildViewById(rootView, id);
      if (etStSearch == null) {
        break missingId;
      }

      id = R.id.ll_st_search;
      LinearLayout llStSearch = ViewBindings.findChildViewById(rootView, id);
      if (llStSearch == null) {
        break missingId;
      }

      id = R.id.rv_st_task;
      RecyclerView rvStTask = ViewBindings.findChildViewById(rootView, id);
      if (rvStTask == null) {
        break missingId;
      }

      id = R.id.tv_st_submit;
      TextView tvStSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvStSubmit == null) {
        break missingId;
      }

      return new BottomsheetSelectTaskBinding((LinearLayout) rootView, etStSearch, llStSearch,
          rvStTask, tvStSubmit);
    }
    // Reached only by a break. id then holds the first of et_st_search, ll_st_search, rv_st_task
    // and tv_st_submit that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
