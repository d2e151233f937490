/*
 * Holds the views of the activity_chanel_layout layout. It either inflates the layout or takes a
 * root that is already inflated, then finds the open_live TextView and the recy RecyclerView by
 * id. It keeps both views in final fields next to the LinearLayout root. Both inflate overloads
 * end in bind, so every instance comes from bind with all its views present. A missing view throws
 * instead.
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

public final class ActivityChanelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openLive;

  @NonNull
  public final RecyclerView recy;

  private ActivityChanelLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView openLive,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.openLive = openLive;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater has nothing to build the root's LayoutParams from, so the
    // root's layout_ attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. The addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chanel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChanelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.open_live;
      TextView openLive = ViewBindings.findChildViewById(rootView, id);
      if (openLive == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChanelLayoutBinding((LinearLayout) rootView, openLive, recy);
    }
    // Example: open_live is found but recy is not. Then id still holds R.id.recy, and the message
    // ends with the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
