/*
 * Holds one inflated jx_xiangqing_item view tree and exposes four TextViews and a CircleImageView
 * as final fields, looked up by ids with the jx_exam_xiangqing_item prefix rather than the
 * layout's own name. inflate builds the tree and calls bind, which checks the five ids in field
 * order. bind throws for the first absent view; otherwise it passes all five views to the private
 * constructor.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class JxXiangqingItemBinding implements ViewBinding {
  /**
   * The top view of the tree; bind casts it to LinearLayout and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxExamXiangqingItemIdcard;

  @NonNull
  public final CircleImageView jxExamXiangqingItemImage;

  @NonNull
  public final TextView jxExamXiangqingItemName;

  @NonNull
  public final TextView jxExamXiangqingItemScore;

  @NonNull
  public final TextView jxExamXiangqingItemType;

  private JxXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jxExamXiangqingItemIdcard,
      @NonNull CircleImageView jxExamXiangqingItemImage,
      @NonNull TextView jxExamXiangqingItemName, @NonNull TextView jxExamXiangqingItemScore,
      @NonNull TextView jxExamXiangqingItemType) {
    this.rootView = rootView;
    this.jxExamXiangqingItemIdcard = jxExamXiangqingItemIdcard;
    this.jxExamXiangqingItemImage = jxExamXiangqingItemImage;
    this.jxExamXiangqingItemName = jxExamXiangqingItemName;
    this.jxExamXiangqingItemScore = jxExamXiangqingItemScore;
    this.jxExamXiangqingItemType = jxExamXiangqingItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxXiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false, so the result is
    // detached and has no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxXiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.jx_xiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxXiangqingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failure breaks here with id left at the failing lookup. If only
    // jx_exam_xiangqing_item_type is missing, the first four views are found and discarded before
    // the exception names it.
    missingId: {
      id = R.id.jx_exam_xiangqing_item_idcard;
      TextView jxExamXiangqingItemIdcard = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingItemIdcard == null) {
        break missingId;
      }

      id = R.id.jx_exam_xiangqing_item_image;
      // The lookup result is cast to CircleImageView, so a view of another class under this id
      // throws ClassCastException.
      CircleImageView jxExamXiangqingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingItemImage == null) {
        break missingId;
      }

      id = R.id.jx_exam_xiangqing_item_name;
      TextView jxExamXiangqingItemName = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingItemName == null) {
        break missingId;
      }

      id = R.id.jx_exam_xiangqing_item_score;
      TextView jxExamXiangqingItemScore = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingItemScore == null) {
        break missingId;
      }

      id = R.id.jx_exam_xiangqing_item_type;
      TextView jxExamXiangqingItemType = ViewBindings.findChildViewById(rootView, id);
      if (jxExamXiangqingItemType == null) {
        break missingId;
      }

      return new JxXiangqingItemBinding((LinearLayout) rootView, jxExamXiangqingItemIdcard,
          jxExamXiangqingItemImage, jxExamXiangqingItemName, jxExamXiangqingItemScore,
          jxExamXiangqingItemType);
    }
    // Reached only by a break; the resource name makes the message readable instead of a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
