/*
 * Binds the student_kaoqing_item layout to four typed fields: three TextViews and a
 * CircleImageView. inflate builds the tree and passes its root to bind, which resolves each child
 * by ID in field order and constructs the holder only when all four are found; otherwise it throws
 * naming the first missing ID. The public fields are final and non-null, so code holding an
 * instance needs no further lookups or null checks.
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
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.views.CircleImageView;

public final class StudentKaoqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studentKaoqingItemCount;

  @NonNull
  public final CircleImageView studentKaoqingItemPersonimage;

  @NonNull
  public final TextView studentKaoqingItemPersonname;

  @NonNull
  public final TextView studentKaoqingItemTime;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private StudentKaoqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studentKaoqingItemCount,
      @NonNull CircleImageView studentKaoqingItemPersonimage,
      @NonNull TextView studentKaoqingItemPersonname, @NonNull TextView studentKaoqingItemTime) {
    this.rootView = rootView;
    this.studentKaoqingItemCount = studentKaoqingItemCount;
    this.studentKaoqingItemPersonimage = studentKaoqingItemPersonimage;
    this.studentKaoqingItemPersonname = studentKaoqingItemPersonname;
    this.studentKaoqingItemTime = studentKaoqingItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentKaoqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentKaoqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root. If attaching is asked for, addView
    // below does it, placing the root last among the parent's children.
    View root = inflater.inflate(R.layout.student_kaoqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentKaoqingItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A break carries id to the throw. For example, if personimage is missing, personname and time
    // are never searched and only personimage's ID is reported.
    missingId: {
      id = R.id.student_kaoqing_item_count;
      TextView studentKaoqingItemCount = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingItemCount == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_item_personimage;
      // The generic lookup is cast on assignment, so a view with this ID that is of another class
      // throws ClassCastException instead of breaking out.
      CircleImageView studentKaoqingItemPersonimage = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingItemPersonimage == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_item_personname;
      TextView studentKaoqingItemPersonname = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingItemPersonname == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_item_time;
      TextView studentKaoqingItemTime = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingItemTime == null) {
        break missingId;
      }

      return new StudentKaoqingItemBinding((LinearLayout) rootView, studentKaoqingItemCount,
          studentKaoqingItemPersonimage, studentKaoqingItemPersonname, studentKaoqingItemTime);
    }
    // getResourceName gives the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
