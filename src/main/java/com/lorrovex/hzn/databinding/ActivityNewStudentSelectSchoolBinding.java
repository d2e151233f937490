/*
 * Binds the activity_new_student_select_school layout. inflate builds the tree, and bind fetches
 * the search field, list, state layout and commit text by id, in that order, before wrapping them
 * with the root LinearLayout. The first lookup that returns null ends the search and raises an
 * exception naming that id.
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

import com.drake.statelayout.StateLayout;
import com.lorrovex.hzn.R;

public final class ActivityNewStudentSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * A StateLayout from the com.drake.statelayout library; bind expects the view under R.id.state
   * to be of that class.
   */
  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvCommit;

  private ActivityNewStudentSelectSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvMain, @NonNull StateLayout state,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvMain = rvMain;
    this.state = state;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewStudentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStudentSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that the returned root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_new_student_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewStudentSelectSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_search, rv_main, state, tv_commit. id keeps the last value tried, so a
    // missing rv_main leaves id at R.id.rv_main for the message.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityNewStudentSelectSchoolBinding((LinearLayout) rootView, etSearch, rvMain,
          state, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
