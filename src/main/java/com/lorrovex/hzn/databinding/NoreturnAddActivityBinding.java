/*
 * Inflates the noreturn_add_activity layout, or wraps a tree already inflated from it, and keeps
 * references to its LinearLayout root, two TextViews, one EditText and three RecyclerViews. Both
 * inflate overloads end in bind, which resolves six ids in a fixed order. The first id that cannot
 * be found ends binding with a NullPointerException naming it, so a returned binding always holds
 * all six views.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class NoreturnAddActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choiceDate;

  @NonNull
  public final TextView choiceStu;

  @NonNull
  public final RecyclerView dateRecy;

  /**
   * Typed as EditText in this layout, while the binding for noreturn_add_deails holds the same id
   * memo_edit as a TextView; each binding checks only its own layout's view class.
   */
  @NonNull
  public final EditText memoEdit;

  @NonNull
  public final RecyclerView stuRecy;

  @NonNull
  public final RecyclerView timeRecy;

  private NoreturnAddActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView choiceDate,
      @NonNull TextView choiceStu, @NonNull RecyclerView dateRecy, @NonNull EditText memoEdit,
      @NonNull RecyclerView stuRecy, @NonNull RecyclerView timeRecy) {
    this.rootView = rootView;
    this.choiceDate = choiceDate;
    this.choiceStu = choiceStu;
    this.dateRecy = dateRecy;
    this.memoEdit = memoEdit;
    this.stuRecy = stuRecy;
    this.timeRecy = timeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoreturnAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoreturnAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the addView below attaches it and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.noreturn_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoreturnAddActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed, for the
    // error message after it.
    missingId: {
      id = R.id.choice_date;
      TextView choiceDate = ViewBindings.findChildViewById(rootView, id);
      if (choiceDate == null) {
        break missingId;
      }

      id = R.id.choice_stu;
      TextView choiceStu = ViewBindings.findChildViewById(rootView, id);
      if (choiceStu == null) {
        break missingId;
      }

      id = R.id.date_recy;
      RecyclerView dateRecy = ViewBindings.findChildViewById(rootView, id);
      if (dateRecy == null) {
        break missingId;
      }

      id = R.id.memo_edit;
      // The result is cast to EditText on assignment, so a view of another class under memo_edit
      // fails with a ClassCastException instead of the missing-view error.
      EditText memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.stu_recy;
      RecyclerView stuRecy = ViewBindings.findChildViewById(rootView, id);
      if (stuRecy == null) {
        break missingId;
      }

      id = R.id.time_recy;
      RecyclerView timeRecy = ViewBindings.findChildViewById(rootView, id);
      if (timeRecy == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root of the tree to be a LinearLayout.
      return new NoreturnAddActivityBinding((LinearLayout) rootView, choiceDate, choiceStu,
          dateRecy, memoEdit, stuRecy, timeRecy);
    }
    // Names the first missing id in lookup order; with both date_recy and time_recy absent,
    // date_recy is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
