/*
 * Gives typed access to the views of the mryl_layout resource: a LinearLayout root holding a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each required child by id. bind either returns a binding holding all of
 * them or throws, naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class MrylLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mrylRecy;

  @NonNull
  public final SwipeRefreshLayout mrylSwi;

  private MrylLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mrylRecy,
      @NonNull SwipeRefreshLayout mrylSwi) {
    this.rootView = rootView;
    this.mrylRecy = mrylRecy;
    this.mrylSwi = mrylSwi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrylLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrylLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater takes layout params from the
    // parent without adding the view. The add happens below only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mryl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrylLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.mryl_recy;
      RecyclerView mrylRecy = ViewBindings.findChildViewById(rootView, id);
      if (mrylRecy == null) {
        break missingId;
      }

      id = R.id.mryl_swi;
      SwipeRefreshLayout mrylSwi = ViewBindings.findChildViewById(rootView, id);
      if (mrylSwi == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root throws
      // ClassCastException here.
      return new MrylLayoutBinding((LinearLayout) rootView, mrylRecy, mrylSwi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
