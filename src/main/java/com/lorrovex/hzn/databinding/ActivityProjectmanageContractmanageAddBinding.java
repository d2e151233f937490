/*
 * Wraps the activity_projectmanage_contractmanage_add layout, which exposes no child views, only
 * its root. inflate creates the tree and bind wraps the root, so the binding is useful only for
 * getRoot.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

/**
 * View binding for activity_projectmanage_contractmanage_add.xml.
 */
public final class ActivityProjectmanageContractmanageAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityProjectmanageContractmanageAddBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectmanageContractmanageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectmanageContractmanageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_projectmanage_contractmanage_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectmanageContractmanageAddBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null test is the only check. Any non-null view binds as
    // long as it casts to LinearLayout; any other root type fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityProjectmanageContractmanageAddBinding((LinearLayout) rootView);
  }
}
