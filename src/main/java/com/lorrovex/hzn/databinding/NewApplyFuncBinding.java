/*
 * Binds the new_apply_func layout, a LinearLayout root holding a TabLayout and a ViewPager, into
 * two final fields. bind looks up table_layout and then viewpager, and constructs the object only
 * if both are present. The first missing one ends in a NullPointerException with its resource
 * name.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrovex.hzn.R;

public final class NewApplyFuncBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * The tabs and the pager are only stored here; this class does not link one to the other, so any
   * such setup happens in the caller.
   */
  @androidx.annotation.NonNull
  public final TabLayout tableLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewpager;

  private NewApplyFuncBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TabLayout tableLayout,
      @androidx.annotation.NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.viewpager = viewpager;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below is the only place the root
    // gets attached.
    View root = inflater.inflate(R.layout.new_apply_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NewApplyFuncBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // If table_layout is absent, the ViewPager is never searched for and the message names
    // table_layout.
    missingId: {
      id = R.id.table_layout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new NewApplyFuncBinding((LinearLayout) rootView, tableLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
