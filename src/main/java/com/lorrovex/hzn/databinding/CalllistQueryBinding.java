/*
 * Binds the calllist_query layout, an EditText, a TextView and a RecyclerView under a LinearLayout
 * root, to public final fields. Both inflate overloads build the tree and pass its root to bind.
 * bind checks the three ids in order and returns an instance only when all of them are present,
 * otherwise it throws naming the first one absent.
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

public final class CalllistQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText calllistQueryEdit;

  @NonNull
  public final TextView calllistQueryQuery;

  @NonNull
  public final RecyclerView calllistQueryRecy;

  private CalllistQueryBinding(@NonNull LinearLayout rootView, @NonNull EditText calllistQueryEdit,
      @NonNull TextView calllistQueryQuery, @NonNull RecyclerView calllistQueryRecy) {
    this.rootView = rootView;
    this.calllistQueryEdit = calllistQueryEdit;
    this.calllistQueryQuery = calllistQueryQuery;
    this.calllistQueryRecy = calllistQueryRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalllistQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalllistQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; a null parent with attachToParent true
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.calllist_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalllistQueryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.calllist_query_edit;
      EditText calllistQueryEdit = ViewBindings.findChildViewById(rootView, id);
      if (calllistQueryEdit == null) {
        break missingId;
      }

      id = R.id.calllist_query_query;
      TextView calllistQueryQuery = ViewBindings.findChildViewById(rootView, id);
      if (calllistQueryQuery == null) {
        break missingId;
      }

      id = R.id.calllist_query_recy;
      // A view with this id that is not a RecyclerView fails the implicit cast with
      // ClassCastException instead of being treated as missing.
      RecyclerView calllistQueryRecy = ViewBindings.findChildViewById(rootView, id);
      if (calllistQueryRecy == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though all three children
      // were found.
      return new CalllistQueryBinding((LinearLayout) rootView, calllistQueryEdit, calllistQueryQuery,
          calllistQueryRecy);
    }
    // With only calllist_query_query absent, id holds that value here, so the message names
    // calllist_query_query in its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
