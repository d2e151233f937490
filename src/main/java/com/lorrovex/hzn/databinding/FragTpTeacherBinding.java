/*
 * Holds typed references to the search field and RecyclerView of the frag_tp_teacher layout. Both
 * inflate overloads build the view tree and pass it to bind, which finds each required child and
 * only then calls the private constructor, so a returned binding never holds a null view; getRoot
 * gives back the LinearLayout root for the caller to place.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class FragTpTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTtSearch;

  @NonNull
  public final RecyclerView rvTtTeacher;

  private FragTpTeacherBinding(@NonNull LinearLayout rootView, @NonNull EditText etTtSearch,
      @NonNull RecyclerView rvTtTeacher) {
    this.rootView = rootView;
    this.etTtSearch = etTtSearch;
    this.rvTtTeacher = rvTtTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTpTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTpTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards lets parent supply layout params
    // either way; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_tp_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTpTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view: with
    // et_tt_search present and rv_tt_teacher absent, the message ends in id/rv_tt_teacher.
    missingId: {
      id = R.id.et_tt_search;
      EditText etTtSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTtSearch == null) {
        break missingId;
      }

      id = R.id.rv_tt_teacher;
      RecyclerView rvTtTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTtTeacher == null) {
        break missingId;
      }

      return new FragTpTeacherBinding((LinearLayout) rootView, etTtSearch, rvTtTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
