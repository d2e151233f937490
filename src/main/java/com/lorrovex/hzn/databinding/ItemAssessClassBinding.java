/*
 * Binds the item_assess_class layout, whose root must be a LinearLayout, to two typed fields: a
 * FlowLayout and a TextView. inflate creates the layout and passes its root to bind. bind finds
 * both children by id or throws, naming the first id it could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.nex3z.flowlayout.FlowLayout;

public final class ItemAssessClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout itemAssessmentClassFlowlayout;

  @NonNull
  public final TextView itemAssessmentClassName;

  private ItemAssessClassBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout itemAssessmentClassFlowlayout,
      @NonNull TextView itemAssessmentClassName) {
    this.rootView = rootView;
    this.itemAssessmentClassFlowlayout = itemAssessmentClassFlowlayout;
    this.itemAssessmentClassName = itemAssessmentClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent. When
    // attachToParent is true, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_assess_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The flowlayout id is tried first, so if both children are absent only
    // item_assessment_class_flowlayout is named in the exception.
    missingId: {
      id = R.id.item_assessment_class_flowlayout;
      FlowLayout itemAssessmentClassFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAssessmentClassFlowlayout == null) {
        break missingId;
      }

      id = R.id.item_assessment_class_name;
      TextView itemAssessmentClassName = ViewBindings.findChildViewById(rootView, id);
      if (itemAssessmentClassName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAssessClassBinding((LinearLayout) rootView, itemAssessmentClassFlowlayout,
          itemAssessmentClassName);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
