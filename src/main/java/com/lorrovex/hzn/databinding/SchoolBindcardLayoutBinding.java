/*
 * Gives typed access to the views of the school_bindcard_layout layout: a CheckBox, three
 * TextViews, two inner LinearLayouts, a RecyclerView and a SwipeRefreshLayout. The inflate
 * overloads create the view tree and pass its root to bind, which is also public for trees
 * inflated elsewhere. bind resolves all eight ids in a fixed order before constructing the
 * immutable binding. If any id is absent, no binding is created and a NullPointerException naming
 * that id is thrown.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class SchoolBindcardLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, the same object bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox bindcardCheck;

  @NonNull
  public final TextView bindcardChocie;

  @NonNull
  public final LinearLayout bindcardChocieLine;

  @NonNull
  public final RecyclerView bindcardRecy;

  @NonNull
  public final SwipeRefreshLayout bindcardSwi;

  @NonNull
  public final LinearLayout schoolBottom;

  @NonNull
  public final TextView schoolLeft;

  @NonNull
  public final TextView schoolRight;

  private SchoolBindcardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox bindcardCheck, @NonNull TextView bindcardChocie,
      @NonNull LinearLayout bindcardChocieLine, @NonNull RecyclerView bindcardRecy,
      @NonNull SwipeRefreshLayout bindcardSwi, @NonNull LinearLayout schoolBottom,
      @NonNull TextView schoolLeft, @NonNull TextView schoolRight) {
    this.rootView = rootView;
    this.bindcardCheck = bindcardCheck;
    this.bindcardChocie = bindcardChocie;
    this.bindcardChocieLine = bindcardChocieLine;
    this.bindcardRecy = bindcardRecy;
    this.bindcardSwi = bindcardSwi;
    this.schoolBottom = schoolBottom;
    this.schoolLeft = schoolLeft;
    this.schoolRight = schoolRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolBindcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolBindcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root to it happens below,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.school_bindcard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolBindcardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if bindcard_swi is absent, the first four lookups succeed, id equals
    // R.id.bindcard_swi when the break runs, and school_bottom, school_left and school_right are
    // never searched.
    missingId: {
      id = R.id.bindcard_check;
      CheckBox bindcardCheck = ViewBindings.findChildViewById(rootView, R.id.bindcard_check);
      if (bindcardCheck == null) {
        break missingId;
      }

      id = R.id.bindcard_chocie;
      TextView bindcardChocie = ViewBindings.findChildViewById(rootView, R.id.bindcard_chocie);
      if (bindcardChocie == null) {
        break missingId;
      }

      id = R.id.bindcard_chocie_line;
      LinearLayout bindcardChocieLine = ViewBindings.findChildViewById(rootView, R.id.bindcard_chocie_line);
      if (bindcardChocieLine == null) {
        break missingId;
      }

      id = R.id.bindcard_recy;
      RecyclerView bindcardRecy = ViewBindings.findChildViewById(rootView, R.id.bindcard_recy);
      if (bindcardRecy == null) {
        break missingId;
      }

      id = R.id.bindcard_swi;
      SwipeRefreshLayout bindcardSwi = ViewBindings.findChildViewById(rootView, R.id.bindcard_swi);
      if (bindcardSwi == null) {
        break missingId;
      }

      id = R.id.school_bottom;
      LinearLayout schoolBottom = ViewBindings.findChildViewById(rootView, R.id.school_bottom);
      if (schoolBottom == null) {
        break missingId;
      }

      id = R.id.school_left;
      TextView schoolLeft = ViewBindings.findChildViewById(rootView, R.id.school_left);
      if (schoolLeft == null) {
        break missingId;
      }

      id = R.id.school_right;
      TextView schoolRight = ViewBindings.findChildViewById(rootView, R.id.school_right);
      if (schoolRight == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast still requires the root itself to
      // be a LinearLayout.
      return new SchoolBindcardLayoutBinding((LinearLayout) rootView, bindcardCheck, bindcardChocie,
          bindcardChocieLine, bindcardRecy, bindcardSwi, schoolBottom, schoolLeft, schoolRight);
    }
    // Gives a readable name such as "com.lorrovex.hzn:id/school_right" in the error instead of a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
