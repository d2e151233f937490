/*
 * Binds the vpitem_crc_list layout, whose LinearLayout root must contain an EditText with id
 * et_cl_search and a RecyclerView with id rv_cs_list. inflate produces the view tree, and bind
 * resolves both children, returning a binding only when both exist.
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

public final class VpitemCrcListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClSearch;

  @NonNull
  public final RecyclerView rvCsList;

  private VpitemCrcListBinding(@NonNull LinearLayout rootView, @NonNull EditText etClSearch,
      @NonNull RecyclerView rvCsList) {
    this.rootView = rootView;
    this.etClSearch = etClSearch;
    this.rvCsList = rvCsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpitemCrcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpitemCrcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. addView below attaches when asked, and
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.vpitem_crc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpitemCrcListBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If et_cl_search is absent the block breaks at once and
    // rv_cs_list is never checked, so the message names et_cl_search even when both views are
    // missing.
    missingId: {
      id = R.id.et_cl_search;
      EditText etClSearch = ViewBindings.findChildViewById(rootView, id);
      if (etClSearch == null) {
        break missingId;
      }

      id = R.id.rv_cs_list;
      RecyclerView rvCsList = ViewBindings.findChildViewById(rootView, id);
      if (rvCsList == null) {
        break missingId;
      }

      return new VpitemCrcListBinding((LinearLayout) rootView, etClSearch, rvCsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
