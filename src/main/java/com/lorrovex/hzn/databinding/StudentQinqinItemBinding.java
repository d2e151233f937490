/*
 * Exposes the four child views of the student_qinqin_item layout, one ImageView and three
 * TextViews, as final typed fields under a LinearLayout root. inflate creates the layout and
 * delegates to bind. bind resolves each id in turn and throws a NullPointerException naming the
 * first one it can't find. Each call builds a separate instance, so each inflated item has its own
 * set of references.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class StudentQinqinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView reference. Any click listener on it has to be set by the caller, since the binding
   * only holds the view.
   */
  @NonNull
  public final ImageView studentQinqinItemCall;

  @NonNull
  public final TextView studentQinqinItemGuanxi;

  @NonNull
  public final TextView studentQinqinItemName;

  @NonNull
  public final TextView studentQinqinItemTel;

  /**
   * Private, so the only way to create one is through bind, which has checked all four views.
   */
  private StudentQinqinItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView studentQinqinItemCall, @NonNull TextView studentQinqinItemGuanxi,
      @NonNull TextView studentQinqinItemName, @NonNull TextView studentQinqinItemTel) {
    this.rootView = rootView;
    this.studentQinqinItemCall = studentQinqinItemCall;
    this.studentQinqinItemGuanxi = studentQinqinItemGuanxi;
    this.studentQinqinItemName = studentQinqinItemName;
    this.studentQinqinItemTel = studentQinqinItemTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentQinqinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentQinqinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and passes false, so root stays the view bound below
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.student_qinqin_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentQinqinItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break at any check leaves it naming the missing view;
    // if student_qinqin_item_call is absent, that is the id reported.
    missingId: {
      id = R.id.student_qinqin_item_call;
      ImageView studentQinqinItemCall = ViewBindings.findChildViewById(rootView, id);
      if (studentQinqinItemCall == null) {
        break missingId;
      }

      id = R.id.student_qinqin_item_guanxi;
      TextView studentQinqinItemGuanxi = ViewBindings.findChildViewById(rootView, id);
      if (studentQinqinItemGuanxi == null) {
        break missingId;
      }

      id = R.id.student_qinqin_item_name;
      TextView studentQinqinItemName = ViewBindings.findChildViewById(rootView, id);
      if (studentQinqinItemName == null) {
        break missingId;
      }

      id = R.id.student_qinqin_item_tel;
      TextView studentQinqinItemTel = ViewBindings.findChildViewById(rootView, id);
      if (studentQinqinItemTel == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast to LinearLayout matches the type of the private root
      // field.
      return new StudentQinqinItemBinding((LinearLayout) rootView, studentQinqinItemCall,
          studentQinqinItemGuanxi, studentQinqinItemName, studentQinqinItemTel);
    }
    // Resolves the id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
