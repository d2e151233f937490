/*
 * Binds the student_kaoqing_fenxi_item layout to a name TextView, a ProgressBar and a TextView for
 * the bar's value. inflate builds the tree, and bind resolves the three children by ID, returning
 * a holder only when all are present. The bar and the value text are separate views and nothing
 * here keeps them in step, so a caller that sets one must set the other.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.R;

public final class StudentKaoqingFenxiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView studentKaoqingFenxiName;

  /**
   * Progress and max are not set here; they keep whatever the layout XML or the caller gives them.
   */
  @NonNull
  public final ProgressBar studentKaoqingFenxiProgressbar;

  @NonNull
  public final TextView studentKaoqingFenxiProgressbarValue;

  private StudentKaoqingFenxiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView studentKaoqingFenxiName,
      @NonNull ProgressBar studentKaoqingFenxiProgressbar,
      @NonNull TextView studentKaoqingFenxiProgressbarValue) {
    this.rootView = rootView;
    this.studentKaoqingFenxiName = studentKaoqingFenxiName;
    this.studentKaoqingFenxiProgressbar = studentKaoqingFenxiProgressbar;
    this.studentKaoqingFenxiProgressbarValue = studentKaoqingFenxiProgressbarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentKaoqingFenxiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentKaoqingFenxiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's LayoutParams type
    // while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.student_kaoqing_fenxi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentKaoqingFenxiItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A break reaches the throw with id at the failed lookup. For example, if the progress bar is
    // missing, the value TextView is not searched and the bar's ID is reported.
    missingId: {
      id = R.id.student_kaoqing_fenxi_name;
      TextView studentKaoqingFenxiName = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingFenxiName == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_fenxi_progressbar;
      ProgressBar studentKaoqingFenxiProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingFenxiProgressbar == null) {
        break missingId;
      }

      id = R.id.student_kaoqing_fenxi_progressbar_value;
      TextView studentKaoqingFenxiProgressbarValue = ViewBindings.findChildViewById(rootView, id);
      if (studentKaoqingFenxiProgressbarValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new StudentKaoqingFenxiItemBinding((LinearLayout) rootView, studentKaoqingFenxiName,
          studentKaoqingFenxiProgressbar, studentKaoqingFenxiProgressbarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
