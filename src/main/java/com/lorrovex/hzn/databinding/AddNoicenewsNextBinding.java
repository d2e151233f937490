/*
 * Binds the add_noicenews_next layout, whose only required child is a RecyclerView, and returns a
 * holder whose root is the layout's LinearLayout. Both inflate overloads end in bind, which checks
 * that the RecyclerView exists before building the holder.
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

public final class AddNoicenewsNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addNoicenewsNextRecy;

  private AddNoicenewsNextBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addNoicenewsNextRecy) {
    this.rootView = rootView;
    this.addNoicenewsNextRecy = addNoicenewsNextRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoicenewsNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoicenewsNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflated root take layout parameters from it even when it is
    // not attached. With a null parent, the root's layout parameters are not resolved.
    View root = inflater.inflate(R.layout.add_noicenews_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoicenewsNextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_noicenews_next_recy;
      // findChildViewById searches below rootView, not rootView itself, so the RecyclerView must
      // be a descendant of the root.
      RecyclerView addNoicenewsNextRecy = ViewBindings.findChildViewById(rootView, id);
      if (addNoicenewsNextRecy == null) {
        break missingId;
      }

      return new AddNoicenewsNextBinding((LinearLayout) rootView, addNoicenewsNextRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
