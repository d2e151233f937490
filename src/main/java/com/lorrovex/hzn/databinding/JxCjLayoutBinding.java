/*
 * Binds the five child views of the jx_cj_layout layout, including a RecyclerView, to final fields
 * of a binding rooted in a LinearLayout. Both inflate overloads end in bind, which resolves the
 * ids in declaration order and builds the binding only when all of them are found; otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class JxCjLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxCjAdd;

  @NonNull
  public final LinearLayout jxCjAddLine;

  @NonNull
  public final TextView jxCjKm;

  @NonNull
  public final RecyclerView jxCjRecy;

  @NonNull
  public final TextView jxCjTime;

  private JxCjLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView jxCjAdd,
      @NonNull LinearLayout jxCjAddLine, @NonNull TextView jxCjKm, @NonNull RecyclerView jxCjRecy,
      @NonNull TextView jxCjTime) {
    this.rootView = rootView;
    this.jxCjAdd = jxCjAdd;
    this.jxCjAddLine = jxCjAddLine;
    this.jxCjKm = jxCjKm;
    this.jxCjRecy = jxCjRecy;
    this.jxCjTime = jxCjTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxCjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxCjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false makes the inflater apply layout params based on
    // parent yet return the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.jx_cj_layout, parent, false);
    if (attachToParent) {
      // Calling addView on parent needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxCjLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; if jx_cj_km is missing, jx_cj_add and jx_cj_add_line were
    // found, id is left as R.id.jx_cj_km, and the recy and time lookups never run.
    missingId: {
      id = R.id.jx_cj_add;
      TextView jxCjAdd = ViewBindings.findChildViewById(rootView, id);
      if (jxCjAdd == null) {
        break missingId;
      }

      id = R.id.jx_cj_add_line;
      LinearLayout jxCjAddLine = ViewBindings.findChildViewById(rootView, id);
      if (jxCjAddLine == null) {
        break missingId;
      }

      id = R.id.jx_cj_km;
      TextView jxCjKm = ViewBindings.findChildViewById(rootView, id);
      if (jxCjKm == null) {
        break missingId;
      }

      id = R.id.jx_cj_recy;
      RecyclerView jxCjRecy = ViewBindings.findChildViewById(rootView, id);
      if (jxCjRecy == null) {
        break missingId;
      }

      id = R.id.jx_cj_time;
      TextView jxCjTime = ViewBindings.findChildViewById(rootView, id);
      if (jxCjTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new JxCjLayoutBinding((LinearLayout) rootView, jxCjAdd, jxCjAddLine, jxCjKm, jxCjRecy,
          jxCjTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
