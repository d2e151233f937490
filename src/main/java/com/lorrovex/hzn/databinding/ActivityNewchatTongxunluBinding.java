/*
 * Binds the activity_newchat_tongxunlu layout, whose LinearLayout root holds an EditText, a
 * RecyclerView and a StateLayout. Both inflate methods go through bind, which resolves the three
 * views by ID and builds the binding only when all of them exist.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

/**
 * 聊天通讯录布局
 */
public final class ActivityNewchatTongxunluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText query;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final StateLayout state;

  private ActivityNewchatTongxunluBinding(@NonNull LinearLayout rootView, @NonNull EditText query,
      @NonNull RecyclerView recy, @NonNull StateLayout state) {
    this.rootView = rootView;
    this.query = query;
    this.recy = recy;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewchatTongxunluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewchatTongxunluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so the returned view is the layout
    // root that bind needs. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_newchat_tongxunlu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewchatTongxunluBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order query, recy, state, and each one sets id first, so a missing recy
    // is reported even if state is also absent.
    missingId: {
      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.state;
      // The found view is cast to StateLayout at this assignment, so a view of another class under
      // this ID throws ClassCastException.
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ActivityNewchatTongxunluBinding((LinearLayout) rootView, query, recy, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
