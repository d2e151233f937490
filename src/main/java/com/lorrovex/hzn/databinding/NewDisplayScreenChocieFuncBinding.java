/*
 * Binds the new_display_screen_chocie_func layout, whose only required child is the recy list, to
 * a typed holder whose bind throws if that list is absent.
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

public final class NewDisplayScreenChocieFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recy;

  private NewDisplayScreenChocieFuncBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDisplayScreenChocieFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDisplayScreenChocieFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_display_screen_chocie_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDisplayScreenChocieFuncBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block is needed; the check and the throw sit inline.
    int id = R.id.recy;
    RecyclerView recy = ViewBindings.findChildViewById(rootView, R.id.recy);
    if (recy == null) {
      // The message carries the resource name of recy in package:id/recy form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top element to be a LinearLayout. The list is found among its
    // children, not at the root.
    return new NewDisplayScreenChocieFuncBinding((LinearLayout) rootView, recy);
  }
}
