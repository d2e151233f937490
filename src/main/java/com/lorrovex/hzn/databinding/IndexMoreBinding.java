/*
 * Holds typed references to the views of the index_more layout, whose LinearLayout root contains
 * two recycler lists, two text views, a query edit box with its own recycler list, and a scroll
 * view. Callers either inflate the layout through one of the inflate overloads, which both end in
 * bind, or pass an existing root to bind directly. bind resolves every child by id before it
 * builds the instance, so a binding that is returned never holds a missing view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class IndexMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView indexMoreRecyclerview1;

  @NonNull
  public final RecyclerView indexMoreRecyclerview2;

  @NonNull
  public final TextView indexMoreT1;

  @NonNull
  public final TextView indexMoreT2;

  @NonNull
  public final EditText queryEdit;

  @NonNull
  public final RecyclerView queryRecy;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private IndexMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView indexMoreRecyclerview1, @NonNull RecyclerView indexMoreRecyclerview2,
      @NonNull TextView indexMoreT1, @NonNull TextView indexMoreT2, @NonNull EditText queryEdit,
      @NonNull RecyclerView queryRecy, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.indexMoreRecyclerview1 = indexMoreRecyclerview1;
    this.indexMoreRecyclerview2 = indexMoreRecyclerview2;
    this.indexMoreT1 = indexMoreT1;
    this.indexMoreT2 = indexMoreT2;
    this.queryEdit = queryEdit;
    this.queryRecy = queryRecy;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root takes its layout params from parent without
    // being added. The explicit addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.index_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if query_edit is absent, the first four lookups pass,
    // id is set to R.id.query_edit, and the exception names that resource.
    missingId: {
      id = R.id.index_more_recyclerview1;
      RecyclerView indexMoreRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (indexMoreRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.index_more_recyclerview2;
      RecyclerView indexMoreRecyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (indexMoreRecyclerview2 == null) {
        break missingId;
      }

      id = R.id.index_more_t1;
      TextView indexMoreT1 = ViewBindings.findChildViewById(rootView, id);
      if (indexMoreT1 == null) {
        break missingId;
      }

      id = R.id.index_more_t2;
      TextView indexMoreT2 = ViewBindings.findChildViewById(rootView, id);
      if (indexMoreT2 == null) {
        break missingId;
      }

      id = R.id.query_edit;
      EditText queryEdit = ViewBindings.findChildViewById(rootView, id);
      if (queryEdit == null) {
        break missingId;
      }

      id = R.id.query_recy;
      RecyclerView queryRecy = ViewBindings.findChildViewById(rootView, id);
      if (queryRecy == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new IndexMoreBinding((LinearLayout) rootView, indexMoreRecyclerview1,
          indexMoreRecyclerview2, indexMoreT1, indexMoreT2, queryEdit, queryRecy, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
