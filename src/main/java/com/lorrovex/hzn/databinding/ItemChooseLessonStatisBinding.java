/*
 * Binds the item_choose_lesson_statis row, keeping a PercentView and the two text views tv_tip and
 * tv_title as final fields beside its LinearLayout root. Both inflate overloads call bind, which
 * looks up each child once and throws if any is absent, so a built binding never holds a null
 * view.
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

import com.example.skapplication.Weight.PercentView;
import com.lorrovex.hzn.R;

public final class ItemChooseLessonStatisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentView pvPercent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemChooseLessonStatisBinding(@NonNull LinearLayout rootView,
      @NonNull PercentView pvPercent, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pvPercent = pvPercent;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLessonStatisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLessonStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. Attaching happens with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_lesson_statis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLessonStatisBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // pv_percent, tv_tip and tv_title are searched in that order. The first null breaks out with
    // id naming it, so the exception reports only the first missing view.
    missingId: {
      id = R.id.pv_percent;
      // findChildViewById is generic, so the found view is cast to PercentView at this assignment.
      // A view with this id of another type fails with ClassCastException.
      PercentView pvPercent = ViewBindings.findChildViewById(rootView, id);
      if (pvPercent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemChooseLessonStatisBinding((LinearLayout) rootView, pvPercent, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
