/*
 * Binds the activity_more_function layout to four typed views under a LinearLayout root: a search
 * EditText, two RecyclerViews and a LinearLayout. inflate builds the tree and passes its root to
 * bind. bind resolves each id in turn and either returns a fully populated instance or throws,
 * naming the first absent id.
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

public final class ActivityMoreFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvAllFunctions;

  @NonNull
  public final RecyclerView rvHomeFunctions;

  @NonNull
  public final LinearLayout vSearch;

  private ActivityMoreFunctionBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvAllFunctions, @NonNull RecyclerView rvHomeFunctions,
      @NonNull LinearLayout vSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvAllFunctions = rvAllFunctions;
    this.rvHomeFunctions = rvHomeFunctions;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching happens separately. This keeps bind
    // receiving the inflated root itself; inflate would return the parent instead if asked to
    // attach.
    View root = inflater.inflate(R.layout.activity_more_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_search, rv_all_functions, rv_home_functions, v_search. The first
    // null breaks out with id still set to that entry.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_all_functions;
      RecyclerView rvAllFunctions = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFunctions == null) {
        break missingId;
      }

      id = R.id.rv_home_functions;
      RecyclerView rvHomeFunctions = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFunctions == null) {
        break missingId;
      }

      id = R.id.v_search;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMoreFunctionBinding((LinearLayout) rootView, etSearch, rvAllFunctions,
          rvHomeFunctions, vSearch);
    }
    // A missing view surfaces as a NullPointerException whose message ends with its resource name.
    // For example, the message ends in id/rv_home_functions when only that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
