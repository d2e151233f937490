/*
 * Holds one inflated jx_xiangqing_layout view tree whose only bound child is a RecyclerView.
 * inflate builds the tree and calls bind. bind throws if the RecyclerView id is absent and
 * otherwise wraps the root and the RecyclerView in a new binding.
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

public final class JxXiangqingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView jxXiangqingRecy;

  private JxXiangqingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView jxXiangqingRecy) {
    this.rootView = rootView;
    this.jxXiangqingRecy = jxXiangqingRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxXiangqingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxXiangqingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jx_xiangqing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxXiangqingLayoutBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by name.
    int id;
    // With a single lookup, the break can only mean jx_xiangqing_recy is missing, so the exception
    // below always names that id.
    missingId: {
      id = R.id.jx_xiangqing_recy;
      RecyclerView jxXiangqingRecy = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingRecy == null) {
        break missingId;
      }

      return new JxXiangqingLayoutBinding((LinearLayout) rootView, jxXiangqingRecy);
    }
    // Converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
