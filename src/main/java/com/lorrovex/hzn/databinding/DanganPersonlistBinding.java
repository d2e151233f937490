/*
 * Inflates dangan_personlist and holds its LinearLayout root with a SwipeRefreshLayout and a
 * SwipeMenuRecyclerView from the com.aitsuki.swipe library. inflate hands the new root to bind,
 * which finds both children by id and constructs the binding only if neither is missing.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class DanganPersonlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout danganPersonlistSwipe;

  @NonNull
  public final SwipeMenuRecyclerView danganPersonlistSwiperecy;

  private DanganPersonlistBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout danganPersonlistSwipe,
      @NonNull SwipeMenuRecyclerView danganPersonlistSwiperecy) {
    this.rootView = rootView;
    this.danganPersonlistSwipe = danganPersonlistSwipe;
    this.danganPersonlistSwiperecy = danganPersonlistSwiperecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanganPersonlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanganPersonlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent.
    // addView then attaches it when asked, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dangan_personlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanganPersonlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so when both ids are absent the error names dangan_personlist_swipe.
      id = R.id.dangan_personlist_swipe;
      SwipeRefreshLayout danganPersonlistSwipe = ViewBindings.findChildViewById(rootView, id);
      if (danganPersonlistSwipe == null) {
        break missingId;
      }

      id = R.id.dangan_personlist_swiperecy;
      // The result is cast to SwipeMenuRecyclerView on assignment, so a different widget class at
      // this id throws ClassCastException instead of reaching the null check.
      SwipeMenuRecyclerView danganPersonlistSwiperecy = ViewBindings.findChildViewById(rootView, id);
      if (danganPersonlistSwiperecy == null) {
        break missingId;
      }

      return new DanganPersonlistBinding((LinearLayout) rootView, danganPersonlistSwipe,
          danganPersonlistSwiperecy);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
