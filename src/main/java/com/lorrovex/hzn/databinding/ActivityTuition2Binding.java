/*
 * Gives typed access to the two required views of the activity_tuition2 layout, a NestedScrollView
 * and a TextView, under a CoordinatorLayout root. Both inflate overloads build the view tree and
 * pass it to bind. bind checks that each view exists, casts the root and returns the instance. If
 * a view is missing, it throws a NullPointerException that names the id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ActivityTuition2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView idTuitionContext;

  @NonNull
  public final TextView title;

  private ActivityTuition2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView idTuitionContext, @NonNull TextView title) {
    this.rootView = rootView;
    this.idTuitionContext = idTuitionContext;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuition2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuition2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root. The view is then added below, so both paths end in bind on the same view. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tuition2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuition2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_tuition_context;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      NestedScrollView idTuitionContext = rootView.findViewById(id);
      if (idTuitionContext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTuition2Binding((CoordinatorLayout) rootView, idTuitionContext, title);
    }
    // Example: if id_tuition_context is found but title is not, id still holds R.id.title at the
    // break. The message therefore names the title entry, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
