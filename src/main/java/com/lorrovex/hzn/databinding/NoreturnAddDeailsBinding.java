/*
 * Inflates the noreturn_add_deails layout, or wraps a tree already inflated from it, and keeps
 * references to its LinearLayout root, two RecyclerViews and three TextViews. Both inflate
 * overloads end in bind, which checks five ids in a fixed order. Binding fails with a
 * NullPointerException naming the first missing id, so a returned binding always holds every view.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class NoreturnAddDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dateRecy;

  @NonNull
  public final TextView delete;

  /**
   * Held as a TextView here even though the id memo_edit is an EditText in the
   * noreturn_add_activity binding; an EditText still passes this cast because it extends TextView.
   */
  @NonNull
  public final TextView memoEdit;

  @NonNull
  public final RecyclerView stuRecy;

  @NonNull
  public final TextView typetext;

  private NoreturnAddDeailsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dateRecy,
      @NonNull TextView delete, @NonNull TextView memoEdit, @NonNull RecyclerView stuRecy,
      @NonNull TextView typetext) {
    this.rootView = rootView;
    this.dateRecy = dateRecy;
    this.delete = delete;
    this.memoEdit = memoEdit;
    this.stuRecy = stuRecy;
    this.typetext = typetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoreturnAddDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoreturnAddDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.noreturn_add_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoreturnAddDeailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // A null lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.date_recy;
      RecyclerView dateRecy = ViewBindings.findChildViewById(rootView, id);
      if (dateRecy == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // If both memo_edit and typetext are missing, memo_edit is the one reported because it is
      // checked earlier.
      id = R.id.memo_edit;
      TextView memoEdit = ViewBindings.findChildViewById(rootView, id);
      if (memoEdit == null) {
        break missingId;
      }

      id = R.id.stu_recy;
      RecyclerView stuRecy = ViewBindings.findChildViewById(rootView, id);
      if (stuRecy == null) {
        break missingId;
      }

      id = R.id.typetext;
      TextView typetext = ViewBindings.findChildViewById(rootView, id);
      if (typetext == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the root of the tree to be a LinearLayout.
      return new NoreturnAddDeailsBinding((LinearLayout) rootView, dateRecy, delete, memoEdit,
          stuRecy, typetext);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
