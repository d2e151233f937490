/*
 * Binds the today_student_deails layout, a LinearLayout root with a RadioButton rb and a
 * RecyclerView recy, to typed fields. inflate turns the layout into views and passes the root to
 * bind. bind looks up rb, then recy, and either builds the holder or throws naming the first
 * missing ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TodayStudentDeailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final RecyclerView recy;

  /**
   * Private: only bind creates instances, after both lookups succeed.
   */
  private TodayStudentDeailsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.rb = rb;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayStudentDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayStudentDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. Attaching is left to the check below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.today_student_deails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayStudentDeailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rb is checked first, so if both views are missing the message names rb.
      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      return new TodayStudentDeailsBinding((LinearLayout) rootView, rb, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
