/*
 * Binds the layout_state_recyclerview resource: an EditText, a RecyclerView, a StateLayout from
 * the drake statelayout library and the v_search LinearLayout, all under one LinearLayout root
 * that doubles as vContainer. bind finds the children by ID in the order et_search, rv_main,
 * state, v_search. It returns a binding only when all four are present.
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

public final class LayoutStateRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final StateLayout state;

  /**
   * Not looked up: bind assigns the root itself, so vContainer and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final LinearLayout vSearch;

  private LayoutStateRecyclerviewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutStateRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so it returns the root for bind. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_state_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each search, so the message below names the first absent view. For
    // example, with et_search found and rv_main missing, state and v_search are never searched.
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

      // Placed between lookups without touching id, so a later break still reports v_search, not
      // the container.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.v_search;
      LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      return new LayoutStateRecyclerviewBinding((LinearLayout) rootView, etSearch, rvMain, state,
          vContainer, vSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
