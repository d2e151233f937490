/*
 * Wraps the views of the apply_layout resource so callers reach them as typed fields instead of
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child in a fixed order. On the first one it cannot find, it throws with that view's
 * resource name, so a returned binding always holds five non-null children.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ApplyLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout applyContent;

  public final RadioButton r1;

  public final RadioButton r2;

  public final LinearLayout r2Line;

  public final RadioButton r3;

  private ApplyLayoutBinding(LinearLayout rootView, LinearLayout applyContent, RadioButton r1,
      RadioButton r2, LinearLayout r2Line, RadioButton r3) {
    this.rootView = rootView;
    this.applyContent = applyContent;
    this.r1 = r1;
    this.r2 = r2;
    this.r2Line = r2Line;
    this.r3 = r3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  public static ApplyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ApplyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, and the root is attached by hand below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.apply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplyLayoutBinding bind(View rootView) {
    // The first missing view's id is kept and reported after the block.
    int id;
    missingId: {
      LinearLayout applyContent = (LinearLayout) rootView.findViewById(R.id.apply_content);
      if (applyContent == null) {
        id = R.id.apply_content;
        break missingId;
      }
      RadioButton r1 = (RadioButton) rootView.findViewById(R.id.r1);
      if (r1 == null) {
        id = R.id.r1;
        break missingId;
      }
      RadioButton r2 = (RadioButton) rootView.findViewById(R.id.r2);
      if (r2 == null) {
        id = R.id.r2;
        break missingId;
      }
      LinearLayout r2Line = (LinearLayout) rootView.findViewById(R.id.r2_line);
      if (r2Line == null) {
        id = R.id.r2_line;
        break missingId;
      }
      RadioButton r3 = (RadioButton) rootView.findViewById(R.id.r3);
      if (r3 == null) {
        id = R.id.r3;
        break missingId;
      }
      // The root cast requires a LinearLayout root; any other root type throws ClassCastException
      // here.
      return new ApplyLayoutBinding((LinearLayout) rootView, applyContent, r1, r2, r2Line, r3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
