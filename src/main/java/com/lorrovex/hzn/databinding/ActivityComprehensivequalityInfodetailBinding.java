/*
 * Wraps the activity_comprehensivequality_infodetail layout, giving typed, non-null access to ten
 * views under a LinearLayout root, three of which are SmartTable tables. The inflate overloads end
 * in bind, and bind looks up each view by id and calls the private constructor only after all ten
 * are present; otherwise it throws with the resource name of the first absent one.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.lorrovex.hzn.R;

public final class ActivityComprehensivequalityInfodetailBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCiBack;

  @NonNull
  public final SmartTable stCiTable;

  @NonNull
  public final SmartTable stCiTable1;

  @NonNull
  public final SmartTable stCiTable2;

  @NonNull
  public final FrameLayout titleBarContainer;

  @NonNull
  public final TextView tvCiAdd1;

  @NonNull
  public final TextView tvCiAdd2;

  @NonNull
  public final TextView tvCiEmpty1;

  @NonNull
  public final TextView tvCiEmpty2;

  @NonNull
  public final TextView tvCiTitle;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private ActivityComprehensivequalityInfodetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCiBack, @NonNull SmartTable stCiTable, @NonNull SmartTable stCiTable1,
      @NonNull SmartTable stCiTable2, @NonNull FrameLayout titleBarContainer,
      @NonNull TextView tvCiAdd1, @NonNull TextView tvCiAdd2, @NonNull TextView tvCiEmpty1,
      @NonNull TextView tvCiEmpty2, @NonNull TextView tvCiTitle) {
    this.rootView = rootView;
    this.ivCiBack = ivCiBack;
    this.stCiTable = stCiTable;
    this.stCiTable1 = stCiTable1;
    this.stCiTable2 = stCiTable2;
    this.titleBarContainer = titleBarContainer;
    this.tvCiAdd1 = tvCiAdd1;
    this.tvCiAdd2 = tvCiAdd2;
    this.tvCiEmpty1 = tvCiEmpty1;
    this.tvCiEmpty2 = tvCiEmpty2;
    this.tvCiTitle = tvCiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComprehensivequalityInfodetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and bind works on the freshly inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComprehensivequalityInfodetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here because attachToRoot is false; the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_comprehensivequality_infodetail, parent, false);
    // A null parent with attachToParent true makes the next call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComprehensivequalityInfodetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup so that, after any break out of this block, it names the
    // view that was not found.
    missingId: {
      id = R.id.iv_ci_back;
      ImageView ivCiBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCiBack == null) {
        break missingId;
      }

      id = R.id.st_ci_table;
      // The generic lookup is cast to SmartTable, so a view with id st_ci_table of another class
      // throws ClassCastException rather than reaching the missing-view error.
      SmartTable stCiTable = ViewBindings.findChildViewById(rootView, id);
      if (stCiTable == null) {
        break missingId;
      }

      id = R.id.st_ci_table1;
      SmartTable stCiTable1 = ViewBindings.findChildViewById(rootView, id);
      if (stCiTable1 == null) {
        break missingId;
      }

      id = R.id.st_ci_table2;
      SmartTable stCiTable2 = ViewBindings.findChildViewById(rootView, id);
      if (stCiTable2 == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_ci_add1;
      TextView tvCiAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCiAdd1 == null) {
        break missingId;
      }

      id = R.id.tv_ci_add2;
      TextView tvCiAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCiAdd2 == null) {
        break missingId;
      }

      id = R.id.tv_ci_empty1;
      TextView tvCiEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCiEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_ci_empty2;
      TextView tvCiEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCiEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_ci_title;
      TextView tvCiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCiTitle == null) {
        break missingId;
      }

      // All ten views were found; the root must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityComprehensivequalityInfodetailBinding((LinearLayout) rootView, ivCiBack,
          stCiTable, stCiTable1, stCiTable2, titleBarContainer, tvCiAdd1, tvCiAdd2, tvCiEmpty1,
          tvCiEmpty2, tvCiTitle);
    }
    // Example: with both st_ci_table1 and tv_ci_empty2 absent, the lookups stop at st_ci_table1,
    // so only that name, of the form package:id/st_ci_table1, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
