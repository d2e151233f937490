/*
 * Binds the menza_list layout, exposing its TextView and RecyclerView under a LinearLayout root.
 * Callers get an instance from inflate, which inflates detached and then calls bind, or from bind
 * on a root they already hold. bind resolves the children in order, menza_list_funcname then
 * menza_list_recy, and builds the instance only when both exist.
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

public final class MenzaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menzaListFuncname;

  @NonNull
  public final RecyclerView menzaListRecy;

  private MenzaListBinding(@NonNull LinearLayout rootView, @NonNull TextView menzaListFuncname,
      @NonNull RecyclerView menzaListRecy) {
    this.rootView = rootView;
    this.menzaListFuncname = menzaListFuncname;
    this.menzaListRecy = menzaListRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenzaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is detached and its layout
    // params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenzaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the layout root even when attaching; inflating with
    // attach true would hand back the parent instead.
    View root = inflater.inflate(R.layout.menza_list, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, else addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenzaListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.menza_list_funcname;
      TextView menzaListFuncname = ViewBindings.findChildViewById(rootView, id);
      if (menzaListFuncname == null) {
        break missingId;
      }

      id = R.id.menza_list_recy;
      RecyclerView menzaListRecy = ViewBindings.findChildViewById(rootView, id);
      if (menzaListRecy == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, only after both
      // children were found.
      return new MenzaListBinding((LinearLayout) rootView, menzaListFuncname, menzaListRecy);
    }
    // If the TextView exists but the RecyclerView does not, id is menza_list_recy here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
