/*
 * Binds the noreturn_record_add layout, whose root must be a LinearLayout, to one RecyclerView
 * found by id recy. inflate builds the tree and calls bind, and bind is the only code that checks
 * for the child and creates an instance.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class NoreturnRecordAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  private NoreturnRecordAddBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoreturnRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoreturnRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done in the next step
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.noreturn_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoreturnRecordAddBinding bind(@NonNull View rootView) {
    // With one required child no labeled block is needed: a null lookup throws at once with the
    // resource name of recy.
    int id = R.id.recy;
    RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
    if (recy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new NoreturnRecordAddBinding((LinearLayout) rootView, recy);
  }
}
